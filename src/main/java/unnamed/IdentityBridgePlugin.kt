/*
 * An Amplitude plugin in the Before stage that copies events carrying user properties onto the
 * shared event bridge on the IDENTIFY channel. setup must run before execute, because it fills the
 * lateinit eventBridge.
 */
package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.amplitude.core.platform.plugins.toBridgeEvent
import com.amplitude.eventbridge.EventBridge
import com.amplitude.eventbridge.EventBridgeContainer
import com.amplitude.eventbridge.EventChannel

// 说明：监听 identify 事件并转发

internal class IdentityBridgePlugin : Plugin {
    override val type: Plugin.Type = Plugin.Type.Before
    override lateinit var amplitude: Amplitude
    lateinit var eventBridge: EventBridge

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        val instanceName = amplitude.configuration.instanceName
        // Looks up the bridge by the instance's name, so components that use the same instance
        // name share one bridge.
        eventBridge = EventBridgeContainer.getInstance(instanceName).eventBridge
    }

    override fun execute(event: BaseEvent): BaseEvent? {
        // Only events whose userProperties is non-null are forwarded as IDENTIFY; every event is still
        // returned unchanged.
        if (event.userProperties != null) {
            eventBridge.sendEvent(EventChannel.IDENTIFY, event.toBridgeEvent())
        }
        return event
    }
}
