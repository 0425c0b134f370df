/*
 * Koin definition that constructs a new CreateAgentStyleActivityVM, resolving its only constructor
 * argument from the scope and ignoring the parameters holder entirely.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.CreateAgentStyleActivityVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateAgentStyleActivityVMDefinition : Function2<Scope, ParametersHolder, CreateAgentStyleActivityVM> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateAgentStyleActivityVM {
        return CreateAgentStyleActivityVM(scope.get())
    }
}
