/*
 * Koin definition that builds a new AgentVM, resolving its one constructor argument from the
 * scope; the passed parameters are never read.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.AgentVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AgentVMDefinition : Function2<Scope, ParametersHolder, AgentVM> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AgentVM {
        return AgentVM(scope.get())
    }
}
