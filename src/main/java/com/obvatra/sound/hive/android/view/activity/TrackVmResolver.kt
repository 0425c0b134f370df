/*
 * Function object that resolves TrackVM through Koin for an activity. It passes the activity's
 * ViewModelStore, its Koin scope, the stored qualifier and parameters, and extras from the
 * producer or the activity defaults.
 */
package com.obvatra.sound.hive.android.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.obvatra.sound.hive.android.viewmodel.TrackVM
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TrackVmResolver(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * This opt-in lets invoke call Koin functions marked as internal API.
     */
    @OptIn(KoinInternalApi::class)

    override fun invoke(): ViewModel {
        val owner = activity
        val factory = owner.viewModelStore
        // With no producer, the activity's defaultViewModelCreationExtras are used.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            TrackVM::class, factory, extras = extras, qualifier = qualifier, scope = scope,
            parameters = parameters
        )
    }
}
