/*
 * Creates CustomImFragmentVM for Koin by looking up ApiRepository in the supplied scope and
 * passing it straight to the constructor.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.CustomImFragmentVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object CustomImFragmentVmDefinition : Function2<Scope, ParametersHolder, CustomImFragmentVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomImFragmentVM {
        // The trailing comma is allowed syntax and does not add an argument.
        return CustomImFragmentVM(scope.get<ApiRepository>(),)
    }
}
