package unnamed

class DeviceIdentityPlugin() : AbstractEventObserver() {
	override lateinit var amplitude: Amplitude
	private lateinit var connector: Connector

	override fun setup(amplitude: Amplitude) {
		super.setup(amplitude)
		// Sends the stored device and user ids as soon as the Connector for this API key exists.
		connector = Connector.of(amplitude.configuration.apiKey)
		connector.identityManager.send(
			IdentityEvent(amplitude.identityStore.deviceId, amplitude.identityStore.userId)
		)
	}

	override fun setSessionId(sessionId: String?) {
		connector.identityManager.newIdentify().setDeviceId(sessionId).commit()
	}

	/**
	 * Commits a new identify carrying only the user id.
	 */
	override fun setUserId(userId: String?) {
		connector.identityManager.newIdentify().setUserId(userId).commit()
	}
}
