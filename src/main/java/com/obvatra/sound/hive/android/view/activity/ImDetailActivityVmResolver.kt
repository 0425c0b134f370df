/*
 * Function object that gets the ImDetailActivityVM for an activity through Koin's
 * resolveViewModel. Each invoke passes the activity's ViewModelStore and its Koin scope. It also
 * passes the qualifier and parameters it was built with.
 */
package com.obvatra.sound.hive.android.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.obvatra.sound.hive.android.viewmodel.ImDetailActivityVM
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImDetailActivityVmResolver(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * This opt-in lets invoke use Koin calls that are marked as internal API.
     */
    @OptIn(KoinInternalApi::class)

    override fun invoke(): ViewModel {
        val owner = activity
        val factory = owner.viewModelStore
        // If no extras producer was supplied, the activity's defaultViewModelCreationExtras are
        // used.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            ImDetailActivityVM::class, factory, extras = extras, qualifier = qualifier, scope = scope,
            parameters = parameters
        )
    }
}
