/*
 * Resolves the CreateAgentRoleActivityVM for an activity through Koin each time it is invoked, so
 * it can serve as the initializer of a lazy property. The view model is looked up in, and kept in,
 * the activity's ViewModelStore.
 */
package com.obvatra.sound.hive.android.view.activity

import androidx.activity.ComponentActivity
import com.obvatra.sound.hive.android.viewmodel.CreateAgentRoleActivityVM
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CreateAgentRoleViewModelLazy(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CreateAgentRoleActivityVM> {

    /**
     * resolveViewModel is marked as internal Koin API, so this opt-in is needed to call it.
     */
    @OptIn(KoinInternalApi::class)

    override fun invoke(): CreateAgentRoleActivityVM {
        // Extras from extrasProducer take priority over the activity's default creation extras,
        // and the activity's Koin scope supplies the dependencies.
        return resolveViewModel<CreateAgentRoleActivityVM>(
                vmClass = CreateAgentRoleActivityVM::class,
                viewModelStore =  activity.viewModelStore,
                extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = activity.getKoinScope(),
                parameters = parameters
            )
    }

}
