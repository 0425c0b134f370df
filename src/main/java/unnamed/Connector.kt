/*
 * Keeps one Connector per name in a process-wide map. Each Connector holds a slot for an event
 * receiver, a map of user properties keyed by operation, and the current device and user identity.
 * Properties and identity change only through editors: an editor gathers changes, and commit
 * writes them in one step. A header editor merges into the shared map under that map's lock, while
 * an identity editor starts from the identity current when it was made and replaces it whole.
 */
package unnamed

/**
 * 分析实例与其他模块之间的连接: 事件桥, 用户属性, 身份
 */
class Connector private constructor() {
    private val bridge = EventBridge()
    private val headers = HeaderStore()
    val identityManager = IdentityManager()

    fun eventBridge() = bridge

    fun headerStore() = headers

    class EventBridge {
        var receiver: ((EventData) -> Unit)? = null
            private set

        fun setEventReceiver(receiver: ((EventData) -> Unit)?) {
            this.receiver = receiver
        }
    }

    /**按操作($set 等)保存的用户属性*/
    class HeaderStore {
        val headers = HashMap<String, Map<String, String>>()

        fun edit() = Editor()

        inner class Editor {
            private val pending = HashMap<String, Map<String, String>>()

            fun putHeaders(values: Map<String, Map<String, String>>) = apply { pending.putAll(values) }

            // putAll replaces whole entries per operation key, so committing an operation again
            // replaces its earlier property map instead of merging fields into it.
            fun commit() = synchronized(headers) { headers.putAll(pending) }
        }
    }

    class IdentityManager {
        var identity = IdentityEvent(null, null)
            private set

        fun send(event: IdentityEvent) {
            identity = event
        }

        fun newIdentify() = Editor()

        inner class Editor {
            // These are copied when the editor is created, so a commit overwrites any identity
            // sent in the meantime with these values plus the edits.
            private var deviceId = identity.deviceId
            private var userId = identity.userId

            fun setDeviceId(deviceId: String?) = apply { this.deviceId = deviceId }

            fun setUserId(userId: String?) = apply { this.userId = userId }

            fun commit() = send(IdentityEvent(deviceId, userId))
        }
    }

    companion object {
        /**
         * getInstance also locks on this map, so two threads asking for the same name get the same
         * Connector.
         */
        private val instances = HashMap<String, Connector>()

        /**每个实例名(或 API key)一个*/
        fun getInstance(name: String): Connector = synchronized(instances) { instances.getOrPut(name) { Connector() } }
    }
}

data class IdentityEvent(val deviceId: String?, val userId: String?)
