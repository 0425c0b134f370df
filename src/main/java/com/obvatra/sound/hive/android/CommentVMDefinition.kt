/*
 * Koin definition creating a new CommentVM from one dependency resolved in the scope, with the
 * passed parameters left unused.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.viewmodel.CommentVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommentVMDefinition : Function2<Scope, ParametersHolder, CommentVM> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CommentVM {
        return CommentVM(scope.get())
    }
}
