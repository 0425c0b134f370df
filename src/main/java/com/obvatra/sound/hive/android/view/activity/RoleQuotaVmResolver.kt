/*
 * Function object that returns RoleQuotaVM from the activity's ViewModelStore through Koin's
 * resolveViewModel. It takes extras from the optional producer, or else the activity defaults, and
 * uses the activity's Koin scope together with the stored qualifier and parameters.
 */
package com.obvatra.sound.hive.android.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RoleQuotaVmResolver(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * This opt-in is needed for the Koin internal-API calls in invoke.
     */
    @OptIn(KoinInternalApi::class)

    override fun invoke(): ViewModel {
        val owner = activity
        val factory = owner.viewModelStore
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        // The scope comes from the activity, so bindings scoped to it are visible during
        // resolution.
        val scope = activity.getKoinScope()
        return resolveViewModel(
            RoleQuotaVM::class, factory, extras = extras, qualifier = qualifier, scope = scope,
            parameters = parameters
        )
    }
}
