package unnamed

/**
 * 分析实例: 配置和当前身份
 */
open class Amplitude(val configuration: SdkConfig) {

    /**当前的用户 ID 和设备 ID*/
    var identityStore = Identity(deviceId = configuration.deviceId)
}
