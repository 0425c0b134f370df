package unnamed

import java.io.File

/** Configuration for an Identity SDK instance. */
data class IdentityConfiguration(
  val instanceName: String,
  val apiKey: String? = null,
  val experimentApiKey: String? = null,
  val identityStorageProvider: PluginFactory,
  val storageDirectory: File? = null,
  val logger: Logger? = null,
)
