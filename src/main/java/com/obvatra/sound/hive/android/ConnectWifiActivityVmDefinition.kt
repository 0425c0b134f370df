/*
 * Builds ConnectWifiActivityVM for Koin; invoke reads only the scope, asking it for the
 * ApiRepository the view model is constructed with.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.ConnectWifiActivityVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object ConnectWifiActivityVmDefinition : Function2<Scope, ParametersHolder, ConnectWifiActivityVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectWifiActivityVM {
        // Each call yields a new view model instance.
        return ConnectWifiActivityVM(scope.get<ApiRepository>(),)
    }
}
