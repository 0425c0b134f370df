/*
 * Supplies MinorModeVM to Koin, built around the ApiRepository that the provided scope resolves.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.MinorModeVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object MinorModeVmDefinition : Function2<Scope, ParametersHolder, MinorModeVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MinorModeVM {
        // A fresh view model comes back from each invocation.
        return MinorModeVM(scope.get<ApiRepository>(),)
    }
}
