/*
 * Koin definition building a new TrackVM from one dependency resolved in the scope, without
 * reading the parameters.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.TrackVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackVMDefinition : Function2<Scope, ParametersHolder, TrackVM> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackVM {
        return TrackVM(scope.get())
    }
}
