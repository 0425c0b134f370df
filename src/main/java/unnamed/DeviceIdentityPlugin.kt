/*
 * Passes Amplitude identity to the connector for the same API key: setup sends the current device
 * and user IDs once, and later ID changes are committed through new identify calls.
 */
package unnamed

class DeviceIdentityPlugin() : AbstractEventObserver() {
	lateinit var amplitude: Amplitude
	private lateinit var connector: Connector

	override fun setup(amplitude: Amplitude) {
		super.setup(amplitude)
		// connector is lateinit, so setup must run before setSessionId or setUserId.
		connector = Connector.getInstance(amplitude.configuration.apiKey)
		connector.identityManager.send(
			IdentityEvent(amplitude.identityStore.deviceId, amplitude.identityStore.userId)
		)
	}

	override fun process(amplitude: Amplitude) {
		this.amplitude = amplitude
	}

	override fun setSessionId(sessionId: String?) {
		connector.identityManager.newIdentify().setDeviceId(sessionId).commit()
	}

	override fun setUserId(userId: String?) {
		connector.identityManager.newIdentify().setUserId(userId).commit()
	}
}
