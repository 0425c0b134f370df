/*
 * Declares two Koin modules that tell the dependency container how to build the app's shared
 * singletons and its screen view models. appModule builds each view model from an inline lambda
 * that looks up the repository in the container. definitionModule passes ready-made definition
 * objects instead of lambdas. The lookups in appModule succeed only if some loaded module binds
 * ApiRepository.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.BgMusicSelectActivityVM
import com.obvatra.sound.hive.android.viewmodel.DynamicVM
import com.obvatra.sound.hive.android.viewmodel.EditUserActivityVM
import com.obvatra.sound.hive.android.viewmodel.FeedBackActivityVM
import com.obvatra.sound.hive.android.viewmodel.HomeFragmentVM
import com.obvatra.sound.hive.android.viewmodel.ImDetailActivityVM
import com.obvatra.sound.hive.android.viewmodel.LoginActivityVM
import com.obvatra.sound.hive.android.viewmodel.MainActivityVM
import com.obvatra.sound.hive.android.viewmodel.PublishAgentActivityVM
import com.obvatra.sound.hive.android.viewmodel.PushMsgVM
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.SearchCardActivityVM
import com.obvatra.sound.hive.android.viewmodel.SettingActivityVM
import com.obvatra.sound.hive.android.viewmodel.VoiceSelectActivityVM
import com.obvatra.sound.hive.android.viewmodel.agc.AgcDetailVM
import com.obvatra.sound.hive.android.viewmodel.agc.ComicReaderVM
import com.obvatra.sound.hive.android.viewmodel.agc.UserAgcVM
import com.obvatra.sound.hive.android.viewmodel.msg.MsgVM
import com.obvatra.sound.hive.android.viewmodel.upload.UploadFileVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.ApiRepository

// Every view model receives the shared ApiRepository from the container.
val appModule: Module = module {
    // get runs only when a screen first asks for this view model, so a missing ApiRepository
    // binding shows up then as a Koin resolution error, not when the module loads.
    viewModel { LoginActivityVM(get<ApiRepository>()) }

    viewModel { DynamicVM(get<ApiRepository>()) }

    viewModel { MainActivityVM(get<ApiRepository>()) }

    viewModel { AgcDetailVM(get<ApiRepository>()) }

    viewModel { SearchCardActivityVM(get<ApiRepository>()) }

    viewModel { ComicReaderVM(get<ApiRepository>()) }

    viewModel { ImDetailActivityVM(get<ApiRepository>()) }

    viewModel { PushMsgVM(get<ApiRepository>()) }

    viewModel { FeedBackActivityVM(get<ApiRepository>()) }

    viewModel { RoleQuotaVM(get<ApiRepository>()) }

    viewModel { VoiceSelectActivityVM(get<ApiRepository>()) }

    viewModel { MsgVM(get<ApiRepository>()) }

    viewModel { BgMusicSelectActivityVM(get<ApiRepository>()) }

    viewModel { HomeFragmentVM(get<ApiRepository>()) }

    viewModel {
        PublishAgentActivityVM(
            get<ApiRepository>()
        )
    }

    viewModel { UserAgcVM(get<ApiRepository>()) }

    viewModel { EditUserActivityVM(get<ApiRepository>()) }

    viewModel { UploadFileVM(get<ApiRepository>()) }

    viewModel { SettingActivityVM(get<ApiRepository>()) }
}

// The network stack and the view models whose definitions stand in their own objects.
val definitionModule: Module = module {
    // single keeps one instance per container, built on first request, so every consumer of this
    // type shares it. The definition object supplies the build lambda that the DSL would otherwise
    // take inline.
    single(definition = ApiServiceDefinition)
    single(definition = ApiRepositoryDefinition)
    // Unlike single, each viewModel definition yields a fresh instance per ViewModelStoreOwner.
    // The Android ViewModel store then keeps it across configuration changes until that owner is
    // cleared.
    viewModel(definition = AddCardActivityVmDefinition)
    viewModel(definition = AgentChatVMDefinition)
    viewModel(definition = AgentVMDefinition)
    viewModel(definition = AssociateCardFragmentVmDefinition)
    viewModel(definition = CommentVMDefinition)
    viewModel(definition = CommonCardFragmentVmDefinition)
    viewModel(definition = ConnectWifiActivityVmDefinition)
    viewModel(definition = CreateAgentRoleActivityVmDefinition)
    viewModel(definition = CreateAgentStyleActivityVMDefinition)
    viewModel(definition = CreateFragmentVmDefinition)
    viewModel(definition = CustomImFragmentVmDefinition)
    viewModel(definition = DiscoverVMDefinition)
    viewModel(definition = DynamicStyleVmDefinition)
    viewModel(definition = ImSettingActivityVmDefinition)
    viewModel(definition = MinorModeVmDefinition)
    viewModel(definition = RechargeVmDefinition)
    viewModel(definition = ReportActivityVmDefinition)
    viewModel(definition = SetPswActivityVmDefinition)
    viewModel(definition = SpeakerFragmentVmDefinition)
    viewModel(definition = SubscribeVmDefinition)
    viewModel(definition = TrackVMDefinition)
    viewModel(definition = UserAgentVmDefinition)
    viewModel(definition = UserInfoVmDefinition)
    // Koin finds definitions by type, so the order of entries in either module has no effect on
    // resolution.
    viewModel(definition = VrCoinVmDefinition)
}
