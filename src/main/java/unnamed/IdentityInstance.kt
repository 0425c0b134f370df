/*
 * Keeps one IdentityInstance per instance name, each wrapping storage that the configuration's
 * plugin factory creates.
 */
package unnamed

class IdentityInstance private constructor(val configuration: IdentityConfiguration) {
  val storage: IdentityStorage =
    DefaultIdentityStorage(configuration.identityStorageProvider.createPlugin(configuration))

  companion object {
    private val lock = Any()
    private val instances = mutableMapOf<String, IdentityInstance>()

    fun getOrCreate(configuration: IdentityConfiguration): IdentityInstance =
      synchronized(lock) {
        // A later configuration with an existing name is ignored, and the first instance is
        // returned.
        instances.getOrPut(configuration.instanceName) { IdentityInstance(configuration) }
      }
  }
}
