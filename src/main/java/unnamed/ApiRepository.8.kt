package unnamed

import com.obvatra.sound.hive.android.bean.request.PushAckReqBean
import com.obvatra.sound.hive.android.bean.request.PushReqBean
import com.obvatra.sound.hive.android.bean.request.RemotePropReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AIActionCheckReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcContentListReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcInfoReqBean
import com.obvatra.sound.hive.android.bean.request.agc.ComicReqBean
import com.obvatra.sound.hive.android.bean.request.agc.DynamicStyleReqBean
import com.obvatra.sound.hive.android.bean.request.pay.WechatPayStatusReqBean
import com.obvatra.sound.hive.android.network.CustomLiveData
import com.obvatra.sound.hive.android.network.LiveDataNet
import com.obvatra.sound.hive.android.network.api.ApiService

/**
 * Every method returns Unit. Results and errors reach the caller only through the LiveDataNet or
 * CustomLiveData passed in. The service call sits in a lambda, so it runs only when the helper
 * invokes the block.
 */
class ApiRepository : NetworkRequestHelper() {

    /**
     * 个推相关的业务 接口
     */

    /**
     * 上报设备个推 设备号
     * @param bean PushReqBean
     * @param net LiveDataNet
     */
    suspend fun registerPush(bean: PushReqBean, net: LiveDataNet) {
        request(net) {
            getApiService().pushRegister(bean)
        }
    }

    /**
     * 删除设备推送注册
     * @param bean PushReqBean
     * @param net LiveDataNet
     */
    suspend fun deletePush(bean: PushReqBean, net: LiveDataNet) {
        request(net) {
            getApiService().pushDelete(bean)
        }
    }

    /**
     * 上报推送回执
     * @param bean PushAckReqBean
     * @param net LiveDataNet
     */
    suspend fun sendPushAck(bean: PushAckReqBean, net: LiveDataNet) {
        request(net) {
            getApiService().pushAck(bean)
        }
    }

    /**
     * 获取节点详情
     * @param bean AgcInfoReqBean
     * @param net LiveDataNet
     */
    suspend fun fetchContentDetail(bean: AgcInfoReqBean, net: LiveDataNet) {
        request(net) {
            getApiService().getContentDetail(bean)
        }
    }

    /**
     * 获取设备遥控属性
     * @param bean RemotePropReqBean
     * @param net LiveDataNet
     */
    suspend fun fetchDeviceRemoteProp(bean: RemotePropReqBean, net: LiveDataNet) {
        request(net) {
            getApiService().getDeviceRemoteProp(bean)
        }
    }

    /**
     * 获取 目录项列表
     * @param bean  AgcContentListReqBean
     * @param net LiveDataNet
     */
    suspend fun fetchContentList(bean: AgcContentListReqBean, net: LiveDataNet) {
        request(net) {
            getApiService().getContentList(bean)
        }
    }

    suspend fun fetchDeviceToken(deviceCode: String, net: LiveDataNet) {
        // The map is built before request(), so the same one-entry map is used each time the block
        // runs. "deviceCode" is the key the service receives.
        val map = buildMap<String, String> { put("deviceCode", deviceCode) }
        request(net) {
            getApiService().getDeviceToken(map)
        }
    }

    suspend fun fetchComicContent(bean: ComicReqBean, net: LiveDataNet) {
        request(net) {
            getApiService().queryComicContent(bean)
        }
    }

    suspend fun fetchDynamicStyleDetail(bean: DynamicStyleReqBean, net: LiveDataNet) {
        request(net) {
            getApiService().getDynamicStyleDetail(bean)
        }
    }

    suspend fun checkAiAction(bean: AIActionCheckReqBean, data: CustomLiveData) {
        // Unlike the other calls, this goes through requestWithBean with a CustomLiveData. The
        // bean is passed both to the helper and to queryCheckData, so the helper and the service
        // see the same request object.
        requestWithBean(bean, data) {
            getApiService().queryCheckData(bean)
        }
    }

    suspend fun queryWechatPayState(reqBean: WechatPayStatusReqBean, net: LiveDataNet) {
        request(net) {
            getApiService().queryWechatPaymentState(reqBean)
        }
    }
}
