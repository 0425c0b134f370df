package unnamed

/**
 * 分析观察者
 */
abstract class AbstractEventObserver : AmplitudePlugin {
    /**
     * This plugin type observes events and does not change them.
     */
    override val type: AmplitudePlugin.PluginType = AmplitudePlugin.PluginType.Observe

    /**
     * Final and always null, so subclasses can only observe and never return a changed event.
     */
    final override fun enrichEvent(event: EventOptions): EventOptions? {
        return null
    }

    /**
     * 设置用户 ID
     * @param userId 用户 ID
     */
    abstract fun setUserId(userId: String?)

    /**
     * 设置会话 ID
     * @param sessionId 会话 ID
     */
    abstract fun setSessionId(sessionId: String?)
}
