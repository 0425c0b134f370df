/*
 * Koin uses this to build SubscribeVM, injecting the ApiRepository that the invoking scope
 * resolves.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.SubscribeVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object SubscribeVmDefinition : Function2<Scope, ParametersHolder, SubscribeVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscribeVM {
        // The explicit type argument tells get which definition to look up.
        return SubscribeVM(scope.get<ApiRepository>(),)
    }
}
