/*
 * Acts as a Koin definition that constructs CommonCardFragmentVM, with ApiRepository pulled from
 * whichever scope Koin hands to invoke.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.CommonCardFragmentVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

/**
 * The object holds no fields, so one instance can serve every request.
 */
object CommonCardFragmentVmDefinition : Function2<Scope, ParametersHolder, CommonCardFragmentVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonCardFragmentVM {
        return CommonCardFragmentVM(scope.get<ApiRepository>(),)
    }
}
