/*
 * Koin definition creating VrCoinVM with the ApiRepository resolved from the scope given to
 * invoke.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.VrCoinVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object VrCoinVmDefinition : Function2<Scope, ParametersHolder, VrCoinVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VrCoinVM {
        // Only the scope is consulted for dependencies.
        return VrCoinVM(scope.get<ApiRepository>(),)
    }
}
