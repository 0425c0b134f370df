/*
 * Builds UserAgentVM as a Koin definition, taking ApiRepository from the scope passed to invoke.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.UserAgentVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object UserAgentVmDefinition : Function2<Scope, ParametersHolder, UserAgentVM> {
    /**
     * This signature lets the object stand in wherever Koin expects a definition lambda.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAgentVM {
        return UserAgentVM(scope.get<ApiRepository>(),)
    }
}
