/*
 * Gives Koin a definition function that creates an AssociateCardFragmentVM, taking its single
 * dependency, ApiRepository, from the scope passed in.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.AssociateCardFragmentVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object AssociateCardFragmentVmDefinition : Function2<Scope, ParametersHolder, AssociateCardFragmentVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssociateCardFragmentVM {
        // This get throws if the scope cannot resolve ApiRepository.
        return AssociateCardFragmentVM(scope.get<ApiRepository>(),)
    }
}
