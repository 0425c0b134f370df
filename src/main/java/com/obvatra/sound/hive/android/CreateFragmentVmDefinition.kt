/*
 * Koin definition for CreateFragmentVM, whose only constructor argument is the ApiRepository
 * resolved from the calling scope.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.CreateFragmentVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object CreateFragmentVmDefinition : Function2<Scope, ParametersHolder, CreateFragmentVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateFragmentVM {
        // Returns a new CreateFragmentVM on each call.
        return CreateFragmentVM(scope.get<ApiRepository>(),)
    }
}
