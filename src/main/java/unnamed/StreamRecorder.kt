/*
 * Keeps the tag and SpeechEngine passed to setup, replacing any earlier pair, and stop has no
 * body.
 */
package unnamed

import com.bytedance.speech.speechengine.SpeechEngine

/**
 * 录音控制, 与语音引擎绑定. 引擎使用自带录音("Recorder")时, 录音由引擎的启动和停止指令控制
 */
class StreamRecorder {
    private var engine: SpeechEngine? = null
    private var tag = ""

    fun setup(tag: String, engine: SpeechEngine) {
        this.tag = tag
        this.engine = engine
    }

    /**停止录音: 本类不另开录音, 无需释放*/
    fun stop() {}
}
