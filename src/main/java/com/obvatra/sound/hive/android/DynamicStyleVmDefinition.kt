/*
 * Koin definition function: given a scope, it yields a DynamicStyleVM wired to that scope's
 * ApiRepository.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.DynamicStyleVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object DynamicStyleVmDefinition : Function2<Scope, ParametersHolder, DynamicStyleVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DynamicStyleVM {
        // Throws from get when ApiRepository has no definition reachable from this scope.
        return DynamicStyleVM(scope.get<ApiRepository>(),)
    }
}
