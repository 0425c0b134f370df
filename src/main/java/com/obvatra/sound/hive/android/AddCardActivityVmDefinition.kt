/*
 * Supplies Koin with a definition function that builds an AddCardActivityVM from the ApiRepository
 * found in the requesting scope.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.AddCardActivityVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object AddCardActivityVmDefinition : Function2<Scope, ParametersHolder, AddCardActivityVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddCardActivityVM {
        // ApiRepository is looked up anew on each invocation.
        return AddCardActivityVM(scope.get<ApiRepository>(),)
    }
}
