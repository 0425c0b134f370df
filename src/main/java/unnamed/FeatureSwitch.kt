package unnamed

/** Developer features: the environment switch button and the wider device-name filter of the scan. */
object FeatureSwitch {

    val instance: FeatureSwitch get() = this

    var enable: Boolean = false

    fun isEnabled(): Boolean = enable
}
