package unnamed

import com.amplitude.core.platform.plugins.toBridgeEvent

// 说明：监听 identify 事件并转发

internal class IdentityBridgePlugin : a52 {
    override val type: a52.b = a52.b.Before
    override lateinit var amplitude: n6
    lateinit var eventBridge: nh0

    override fun a(amplitude: n6) {
        super.a(amplitude)
        val instanceName = amplitude.n().j()
        eventBridge = qh0.a(instanceName).c()
    }

    override fun d(event: fg): fg? {
        // Only events whose G0() is non-null are forwarded as IDENTIFY; every event is still
        // returned unchanged.
        if (event.G0() != null) {
            eventBridge.a(th0.IDENTIFY, event.toBridgeEvent())
        }
        return event
    }
}
