/*
 * Koin definition that wraps an ApiService fetched from the scope in a new ApiRepository on each
 * call; the supplied parameters are never read.
 */
package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.network.api.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ApiRepository

object ApiRepositoryDefinition : Function2<Scope, ParametersHolder, ApiRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiRepository {
        return ApiRepository(scope.get<ApiService>())
    }
}
