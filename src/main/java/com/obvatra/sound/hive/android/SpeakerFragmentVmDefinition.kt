/*
 * Produces SpeakerFragmentVM for Koin by resolving ApiRepository through the given scope and
 * passing it to the constructor.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.SpeakerFragmentVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object SpeakerFragmentVmDefinition : Function2<Scope, ParametersHolder, SpeakerFragmentVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SpeakerFragmentVM {
        // Fails at this get if ApiRepository cannot be resolved.
        return SpeakerFragmentVM(scope.get<ApiRepository>(),)
    }
}
