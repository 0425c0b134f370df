/*
 * Koin definition returning a new DiscoverVM whose single constructor argument is resolved from
 * the scope; the parameters holder goes unused.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.DiscoverVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DiscoverVMDefinition : Function2<Scope, ParametersHolder, DiscoverVM> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DiscoverVM {
        return DiscoverVM(scope.get())
    }
}
