/*
 * Suspending wrapper that forwards a generate-info request to ApiService.generateAgentInfo and
 * returns its result.
 */
package unnamed

import com.obvatra.sound.hive.android.bean.request.GenerateInfoReqBean
import com.obvatra.sound.hive.android.network.api.ApiService

suspend fun requestAgentInfo(
    apiService: ApiService,
    req: GenerateInfoReqBean
) = apiService.generateAgentInfo(req)
