/*
 * Koin definition for RechargeVM from the viewmodel.pay package, constructed with the
 * ApiRepository available in the requesting scope.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.pay.RechargeVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object RechargeVmDefinition : Function2<Scope, ParametersHolder, RechargeVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RechargeVM {
        // ApiRepository is resolved here, at invocation, not when the object is loaded.
        return RechargeVM(scope.get<ApiRepository>(),)
    }
}
