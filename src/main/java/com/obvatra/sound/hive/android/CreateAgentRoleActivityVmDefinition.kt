/*
 * Provides the construction step Koin runs for CreateAgentRoleActivityVM: fetch ApiRepository from
 * the given scope, then pass it to the constructor.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.CreateAgentRoleActivityVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object CreateAgentRoleActivityVmDefinition : Function2<Scope, ParametersHolder, CreateAgentRoleActivityVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateAgentRoleActivityVM {
        // No instance is kept here, so each call constructs a fresh view model.
        return CreateAgentRoleActivityVM(scope.get<ApiRepository>(),)
    }
}
