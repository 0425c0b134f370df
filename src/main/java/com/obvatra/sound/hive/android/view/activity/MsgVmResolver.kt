/*
 * Function object that resolves MsgVM through Koin for a given activity. Each invoke uses the
 * activity's ViewModelStore, creation extras and Koin scope, plus the stored qualifier and
 * parameters, so repeated calls reuse the instance that store holds.
 */
package com.obvatra.sound.hive.android.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.obvatra.sound.hive.android.viewmodel.msg.MsgVM
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MsgVmResolver(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * This opt-in allows the Koin internal-API calls made in invoke.
     */
    @OptIn(KoinInternalApi::class)

    override fun invoke(): ViewModel {
        val owner = activity
        val factory = owner.viewModelStore
        // The producer is called on every invoke. A null producer falls back to the activity's
        // default extras.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            MsgVM::class, factory, extras = extras, qualifier = qualifier, scope = scope,
            parameters = parameters
        )
    }
}
