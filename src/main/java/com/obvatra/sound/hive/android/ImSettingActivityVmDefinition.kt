/*
 * Turns a Koin scope into an ImSettingActivityVM by resolving ApiRepository there and handing it
 * to the view model.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.ImSettingActivityVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object ImSettingActivityVmDefinition : Function2<Scope, ParametersHolder, ImSettingActivityVM> {
    /**
     * Matches Koin's definition shape: Scope and ParametersHolder in, view model out.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImSettingActivityVM {
        return ImSettingActivityVM(scope.get<ApiRepository>(),)
    }
}
