/*
 * Koin factory function that builds a new AgentChatVM on each call, resolving its single
 * constructor argument from the scope and ignoring the parameters.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.AgentChatVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AgentChatVMDefinition : Function2<Scope, ParametersHolder, AgentChatVM> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AgentChatVM {
        return AgentChatVM(scope.get())
    }
}
