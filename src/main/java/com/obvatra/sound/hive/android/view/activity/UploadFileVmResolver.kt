/*
 * Function object that returns UploadFileVM for an activity through Koin's resolveViewModel. It
 * uses the activity's ViewModelStore and Koin scope, the stored qualifier and parameters, and
 * extras from the optional producer or else the activity's defaults.
 */
package com.obvatra.sound.hive.android.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.obvatra.sound.hive.android.viewmodel.upload.UploadFileVM
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UploadFileVmResolver(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * This opt-in covers the Koin internal-API calls made in invoke.
     */
    @OptIn(KoinInternalApi::class)

    override fun invoke(): ViewModel {
        val owner = activity
        val factory = owner.viewModelStore
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            UploadFileVM::class, factory, extras = extras, qualifier = qualifier, scope = scope,
            parameters = parameters
        )
    }
}
