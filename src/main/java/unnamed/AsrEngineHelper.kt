/*
 * Wraps one speech engine for push-to-talk recognition. First access to the object creates,
 * configures and initializes the engine, registers itself as listener and attaches a
 * StreamRecorder. A touch-down schedules a start on the main looper 500 ms later, and a touch-up
 * either stops a running session or cancels the pending start, chosen by isPressing. The engine
 * reports back through onSpeechMessage, which updates engineStarted and passes partial text, final
 * text or error messages to the single registered Callback. Register the callback before the touch
 * calls, then pair each onTouchDown with an onTouchUp.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.obvatra.sound.hive.android.App

import org.json.JSONException
import org.json.JSONObject

object AsrEngineHelper : SpeechEngine.SpeechListener {
    /**
     * Posts the delayed start on the main thread, so onTouchUp can remove it through the same
     * handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the task scheduled by onTouchDown, so onTouchUp can cancel a start that has not run
     * yet.
     */
    private var pendingStartTask: Runnable? = null

    private var callback: Callback? = null //回调函数
    /**
     * Becomes true only when the delayed start actually runs; onTouchUp reads it to choose between
     * stopping and cancelling.
     */
    var isPressing = false
    /**
     * Set from engine messages, not from directive return codes.
     */
    var engineStarted = false

    lateinit var mSpeechEngine: SpeechEngine   //引擎控制类
    lateinit var mStreamRecorder: StreamRecorder  //录音控制类

    init {
        initEngine2()
    }

    /** 初始化引擎 */
    private fun initEngine2() {
        mSpeechEngine = SpeechEngineGenerator.getInstance()
        mSpeechEngine.createEngine() //创建语音引擎
        // 使用应用级 context，避免持有 Activity 的引用
        mSpeechEngine.setContext(App.getAppContext())
        // Options are applied before initEngine, so the engine is initialized with them.
        configureOptions()
        val engineRet = mSpeechEngine.initEngine() //初始化引擎
        // On a nonzero result the listener and recorder are never set up, so no callbacks arrive
        // and mStreamRecorder stays uninitialized.
        if (engineRet != 0) {
            AppLog.error("AsrEngineHelper", "引擎初始化失败: 初始化失败，返回值:$engineRet")
            return
        }
        mSpeechEngine.setListener(this)
        setupRecorder()
    }

    /** 配置参数 */
    private fun configureOptions() {
        mSpeechEngine.setOptionString("engine_name", "asr");
        // The uid is the device's Android ID, or "unknown" when it cannot be read.
        mSpeechEngine.setOptionString("uid", DeviceInfoUtils.getAndroidId(App.getAppContext()));
        mSpeechEngine.setOptionString("recorder_data_source_type", "Recorder"); // 使用录音机
        val service = "asr";
        mSpeechEngine.setOptionString("asr_address", "wss://openspeech.bytedance.com");
        mSpeechEngine.setOptionString("asr_uri", "/api/v2/${service}");

        // appid、token、cluster替换自己的值，且三者需要匹配
        val appid = ConfigHelper.getRemotePropInfo()?.asrKeyAppId ?: "YOUR_ASR_APP_ID";
        // Values from remote config take precedence; the literals are used only when the remote
        // info or its field is null.
        val token = ConfigHelper.getRemotePropInfo()?.asrKeyAppToken
            ?: "Bearer;YOUR_ASR_APP_TOKEN";
        mSpeechEngine.setOptionString("appid", appid);
        mSpeechEngine.setOptionString("token", token);
        mSpeechEngine.setOptionString("asr_cluster", "volcengine_streaming_common");
    }


    /** 配置录音机 */
    private fun setupRecorder() {
        mStreamRecorder = StreamRecorder()
        mStreamRecorder.setup("ASR", mSpeechEngine)
    }

    /** 开始识别 */
    private fun startEngine() {
        isPressing = true
        doStartInstruction()
    }

    private fun doStartInstruction() {
        AppLog.debug("AsrEngineHelper", "配置启动参数.")
        clearState()
        // With asr_auto_stop off, ending the session is left to the directive sent by onTouchUp.
        mSpeechEngine.setOptionBoolean("asr_auto_stop", false)
        // Start request
        AppLog.debug("AsrEngineHelper", "关闭引擎（同步）")
        AppLog.debug("AsrEngineHelper", "Directive: DIRECTIVE_SYNC_STOP_ENGINE")
        // Per the log, a synchronous stop is sent first so that an earlier session ends before a
        // new start; a nonzero result aborts without starting.
        var ret =
            mSpeechEngine.sendDirective(2001, "")
        if (ret != 0) {
            AppLog.debug("AsrEngineHelper", "send directive syncstop failed, $ret")
            return
        }
        AppLog.debug("AsrEngineHelper", "启动引擎")
        AppLog.debug("AsrEngineHelper", "Directive: DIRECTIVE_START_ENGINE")
        // A start result of 0 or -700 is accepted; any other value is only logged.
        ret =
            mSpeechEngine.sendDirective(1000, "")
        // -700 视为可接受的返回值
        if (ret != -700 && ret != 0) {
            AppLog.debug("AsrEngineHelper", "send directive start failed, $ret")
            return
        }
    }

    /** 按下后延迟开始识别 */
    fun onTouchDown() {
        // Resets the flag so that a touch-up inside the 500 ms window takes the cancel branch.
        isPressing = false
        val task = Runnable {
            startEngine()  // 500ms 后执行
        }
        pendingStartTask = task
        mainHandler.postDelayed(task, 500)
    }

    /** 关闭识别 */
    fun onTouchUp() {
        // The stop path runs only if the delayed start already ran; otherwise the start is still
        // queued and gets removed.
        if (isPressing) {
            isPressing = false
            mSpeechEngine.sendDirective(1100, "")
            // The check covers a failed engine init, in which case setupRecorder never ran.
            if (::mStreamRecorder.isInitialized) mStreamRecorder.stop()
        } else if (pendingStartTask != null) {
            AppLog.debug("AsrEngineHelper", "AsrTouch: Cancel") // 取消指令
            mainHandler.removeCallbacks(pendingStartTask!!)
            pendingStartTask = null
        }
    }

    fun clearState() {
    }

    override fun onSpeechMessage(type: Int, data: ByteArray?, len: Int) {
        // Decodes the whole array with the platform default charset, because len is not used.
        val dataString: String? = data?.let { String(it) };
        // Types not listed are ignored, and the connection and volume messages are only logged.
        when (type) {
            1001 -> {
                AppLog.debug("AsrEngineHelper", "Callback: 引擎启动成功: data: $dataString")
                onEngineStarted()
            }

            2301 -> {
                AppLog.debug("AsrEngineHelper", "Callback: 建连成功: data: $dataString")
            }

            1002 -> {
                AppLog.debug("AsrEngineHelper", "Callback: 引擎关闭: data: $dataString")
                onEngineStopped()
            }

            1003 -> {
                AppLog.debug("AsrEngineHelper", "Callback: 错误信息: $dataString")
                notifyError(dataString)
            }

            1201 -> {
                AppLog.debug("AsrEngineHelper", "Callback: ASR 当前请求的部分结果")
                dispatchResult(dataString, false)
            }

            1204 -> {
                AppLog.debug("AsrEngineHelper", "Callback: ASR 当前请求最终结果")
                dispatchResult(dataString, true)
            }

            1600 -> {
                AppLog.debug("AsrEngineHelper", "Callback: 录音音量")
            }
        }
    }

    /** 音频结果 */
    private fun dispatchResult(s: String?, isFinal: Boolean) {
        try {
            val jsonObject = JSONObject(s);
            // A message without a result field is dropped with no callback.
            if (!jsonObject.has("result")) return

            // Only the first entry's text is forwarded, e.g. {"result":[{"text":"hi"}]} gives
            // "hi"; malformed JSON or a missing text lands in the catch with no callback.
            val text = jsonObject
                .getJSONArray("result")
                .getJSONObject(0)
                .getString("text")
            callback?.onResult(text, isFinal)
        } catch (e: JSONException) {
            e.printStackTrace();
        }
    }

    /** 引擎启动成功 */
    private fun onEngineStarted() {
        engineStarted = true
    }

    /** 引擎关闭 */
    private fun onEngineStopped() {
        engineStarted = false
    }

    /** 通知错误信息 */
    private fun notifyError(msg: String?) {
        callback?.onError(msg)
    }

    /** 回调接口 */
    interface Callback {
        fun onResult(text: String, isFinal: Boolean);
        fun onError(message: String?)
    }

    fun setCallback(cb: Callback) {
        // Holds only one callback, so a new one replaces the previous one.
        AsrEngineHelper.callback = cb
    }

    fun removeCallback(cb: Callback) {
        // Clears the callback only if the same listener is still registered, so a stale listener
        // cannot unhook a newer one.
        if (callback == cb) callback = null
    }
}
