package com.obvatra.sound.hive.android

import com.obvatra.sound.hive.android.network.api.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ServiceHolder

/**
 * 请求接口类的实现，使用全局单例方式获取对象
 */
object ApiServiceDefinition : Function2<Scope, ParametersHolder, ApiService> {
    // 获取ApiService对象
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiService = ServiceHolder.instance.getService(ApiService::class.java)
}
