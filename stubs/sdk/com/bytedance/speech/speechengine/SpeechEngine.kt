// Stand-in for the Bytedance speech SDK (com.bytedance.speech.speechengine), which no registry serves:
// a speech-recognition engine whose set-up, options and start/stop directives succeed and whose
// listener gets the lifecycle messages (engine started, connected, stopped); it recognises nothing.
package com.bytedance.speech.speechengine

import android.content.Context

interface SpeechEngine {
    /** Receives the engine's messages: a message type and its (JSON) data. */
    fun interface SpeechListener {
        fun onSpeechMessage(type: Int, data: ByteArray?, len: Int)
    }

    fun createEngine(): Long
    fun setContext(context: Context)
    fun setOptionString(key: String, value: String?)
    fun setOptionBoolean(key: String, value: Boolean)
    /** 0 once the engine is created, has a context and an engine_name option; else an error code. */
    fun initEngine(): Int
    fun setListener(listener: SpeechListener?)
    /** Runs a directive (1000 start, 1001 stop, 1100 finish talking, 2001 stop and wait); 0 on success. */
    fun sendDirective(directive: Int, data: String): Int
}

object SpeechEngineGenerator {
    /** A new engine. */
    @JvmStatic
    fun getInstance(): SpeechEngine = StandInEngine()
}

private class StandInEngine : SpeechEngine {
    private var created = false
    private var context: Context? = null
    private var listener: SpeechEngine.SpeechListener? = null
    private val options = HashMap<String, Any?>()
    private var started = false

    override fun createEngine(): Long {
        created = true
        return 1L
    }

    override fun setContext(context: Context) {
        this.context = context
    }

    override fun setOptionString(key: String, value: String?) {
        options[key] = value
    }

    override fun setOptionBoolean(key: String, value: Boolean) {
        options[key] = value
    }

    override fun initEngine(): Int =
        if (created && context != null && options["engine_name"] != null) 0 else ERROR_NOT_READY

    override fun setListener(listener: SpeechEngine.SpeechListener?) {
        this.listener = listener
    }

    override fun sendDirective(directive: Int, data: String): Int {
        if (!created) return ERROR_NOT_READY
        when (directive) {
            START -> if (!started) {
                started = true
                send(MESSAGE_ENGINE_START, "{}")
                send(MESSAGE_CONNECTED, "{}")
            }
            STOP, FINISH_TALKING, SYNC_STOP -> if (started) {
                started = false
                send(MESSAGE_ENGINE_STOP, "{}")
            }
            else -> return ERROR_UNKNOWN_DIRECTIVE
        }
        return 0
    }

    private fun send(type: Int, data: String) {
        val bytes = data.toByteArray()
        listener?.onSpeechMessage(type, bytes, bytes.size)
    }

    companion object {
        const val START = 1000
        const val STOP = 1001
        const val FINISH_TALKING = 1100
        const val SYNC_STOP = 2001
        const val MESSAGE_ENGINE_START = 1001
        const val MESSAGE_ENGINE_STOP = 1002
        const val MESSAGE_CONNECTED = 2301
        const val ERROR_NOT_READY = -1
        const val ERROR_UNKNOWN_DIRECTIVE = -2
    }
}
