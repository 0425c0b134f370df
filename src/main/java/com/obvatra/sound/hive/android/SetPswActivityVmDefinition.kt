/*
 * Definition function Koin calls to obtain a SetPswActivityVM, whose ApiRepository dependency
 * comes from the scope argument.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.SetPswActivityVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object SetPswActivityVmDefinition : Function2<Scope, ParametersHolder, SetPswActivityVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetPswActivityVM {
        // Each call constructs anew; this object holds no state between calls.
        return SetPswActivityVM(scope.get<ApiRepository>(),)
    }
}
