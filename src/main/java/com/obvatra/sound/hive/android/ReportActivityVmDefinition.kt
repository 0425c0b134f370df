/*
 * Lets Koin create ReportActivityVM: invoke fetches ApiRepository from the scope and constructs
 * the view model with it.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.ReportActivityVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object ReportActivityVmDefinition : Function2<Scope, ParametersHolder, ReportActivityVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportActivityVM {
        // Nothing from parameters feeds into the constructor.
        return ReportActivityVM(scope.get<ApiRepository>(),)
    }
}
