/*
 * Keeps the current Identity behind a small plugin: a PluginFactory turns an IdentityConfiguration
 * into a ConfigurablePlugin, and DefaultIdentityStorage forwards every get and set of identity to
 * that plugin. ConfigurablePluginImpl reads its properties file once, when it is built, and
 * rewrites the whole file on each assignment.
 */
package unnamed

import java.io.File
import java.util.Properties

/**
 * 身份存储的工厂
 */
interface PluginFactory {
    fun createPlugin(configuration: IdentityConfiguration): ConfigurablePlugin
}

typealias IdentityStorageProvider = PluginFactory

/**保存当前身份的存储*/
interface ConfigurablePlugin {
    var identity: Identity
}

/**只在内存中保存身份*/
class InMemoryIdentityStorage : PluginFactory {
    override fun createPlugin(configuration: IdentityConfiguration): ConfigurablePlugin = object : ConfigurablePlugin {
        override var identity = Identity()
    }
}

/**把身份保存在 [IdentityConfiguration.storageDirectory] 下的文件里, 没有目录时只在内存中*/
class ConfigurablePluginImpl(configuration: IdentityConfiguration) : ConfigurablePlugin {
    /**
     * The file name includes instanceName, so instance "main" gives identity-main.properties; with
     * no storageDirectory, file is null and nothing is read or written.
     */
    private val file = configuration.storageDirectory?.let { File(it, "identity-${configuration.instanceName}.properties") }

    override var identity: Identity = Properties().let { p ->
        file?.takeIf { it.exists() }?.inputStream()?.use { p.load(it) }
        // A missing file leaves the Properties empty, so both ids come back null.
        Identity(p.getProperty("userId"), p.getProperty("deviceId"))
    }
        set(value) {
            field = value
            val p = Properties()
            value.userId?.let { p.setProperty("userId", it) }
            value.deviceId?.let { p.setProperty("deviceId", it) }
            file?.also { it.parentFile?.mkdirs() }?.outputStream()?.use { p.store(it, null) }
        }
}

/**实例使用的身份存储*/
interface IdentityStorage {
    var identity: Identity
}

class DefaultIdentityStorage(private val plugin: ConfigurablePlugin) : IdentityStorage {
    override var identity: Identity
        get() = plugin.identity
        set(value) {
            plugin.identity = value
        }
}
