/*
 * Resolves the UploadFileVM for an activity through Koin on each invoke, so it can serve as the
 * initializer of a lazy property. The view model is looked up in, and kept in, the activity's
 * ViewModelStore.
 */
package com.obvatra.sound.hive.android.view.activity

import androidx.activity.ComponentActivity
import com.obvatra.sound.hive.android.viewmodel.upload.UploadFileVM
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UploadFileViewModelLazy(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<UploadFileVM> {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): UploadFileVM {
        // Explicit extras take priority over the activity's defaults, and the activity's Koin
        // scope supplies the dependencies.
        return resolveViewModel<UploadFileVM>(
            vmClass = UploadFileVM::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }

}
