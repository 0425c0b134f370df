/*
 * Gives Koin the means to construct UserInfoVM, wiring in the ApiRepository resolved from the
 * supplied scope.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.UserInfoVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object UserInfoVmDefinition : Function2<Scope, ParametersHolder, UserInfoVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserInfoVM {
        // Returns a newly constructed view model per call.
        return UserInfoVM(scope.get<ApiRepository>(),)
    }
}
