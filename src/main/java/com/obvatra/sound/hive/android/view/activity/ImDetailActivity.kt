/*
 * Runs the chat screen with one agent. initView builds the message adapter and an
 * ImMessageCoordinator that drives the list and the reply state. Typed text, chip text, voice text
 * and AI tool actions all go through coordinator.sendReply, and the streamed reply returns through
 * sseListener, which forwards each event to the coordinator on the UI thread. View-model results
 * arrive through the observers and flows set up in initObserver, and onPostInit starts the first
 * loads. voiceMode, imageInfo, the tool panel and coordinator.status together drive
 * updateInputBar, while voice, audio, video and the stream are released in onPause and onDestroy.
 */
package com.obvatra.sound.hive.android.view.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.BindCardAdapter
import com.obvatra.sound.hive.android.adapter.VrMsgAdapter
import com.obvatra.sound.hive.android.adapter.VrReplyMsgAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.IMBaseBean
import com.obvatra.sound.hive.android.bean.data.ImSettingInfo
import com.obvatra.sound.hive.android.bean.data.SoundSettingInfo
import com.obvatra.sound.hive.android.bean.request.BindCardReqBean
import com.obvatra.sound.hive.android.bean.request.ChatAction
import com.obvatra.sound.hive.android.bean.request.ChatImageInfo
import com.obvatra.sound.hive.android.bean.request.InsReplyReqBean
import com.obvatra.sound.hive.android.bean.request.ReadAloudReqBean
import com.obvatra.sound.hive.android.bean.request.SendSmsBean
import com.obvatra.sound.hive.android.bean.request.VrMsgReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AIActionCheckReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcMp3UrlReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcRetryReqBean
import com.obvatra.sound.hive.android.bean.response.CharacterDesignInfo
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bean.response.UserSoundSetting
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.bean.response.VrMsgExtInfo
import com.obvatra.sound.hive.android.bean.response.agc.AIActionCheckInfo
import com.obvatra.sound.hive.android.bean.response.agc.ChatActionInfo
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.bean.status.UploadImageStatus
import com.obvatra.sound.hive.android.bean.toAssistantImBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityImDetailBinding
import com.obvatra.sound.hive.android.databinding.DialogRecordBinding
import com.obvatra.sound.hive.android.databinding.DialogRoleIntroBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.AiBroadcastDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.NovelDetailActivity
import com.obvatra.sound.hive.android.view.activity.im.ImMessageCoordinator
import com.obvatra.sound.hive.android.viewmodel.ImDetailActivityVM
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.upload.UploadFileVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AgentVideoController
import unnamed.AiToolPanel
import unnamed.AnalyticsTracker
import unnamed.AsrEngineHelper
import unnamed.AudioPermissionHelper
import unnamed.AudioSessionManager
import unnamed.BindFigureDialogBuilder
import unnamed.ImagePicker
import unnamed.AppPreferences
import unnamed.KeyboardUtils
import unnamed.KeyboardVisibilityHelper
import unnamed.LikePopupMenu
import unnamed.MoreMenuDialog
import unnamed.PhotoPreviewDialog
import unnamed.ShareImageDialog
import unnamed.SseClient
import unnamed.ToastUtils
import unnamed.VoicePlayer

/**
 * 与智能体聊天：历史消息、流式回复、图片、语音输入、朗读、AI 创作工具、绑定卡片与侧边菜单
 */
class ImDetailActivity : BaseDbActivity<ActivityImDetailBinding>(R.layout.activity_im_detail) {

    /**
     * State of a reply's read-aloud icon as passed to msgAdapter.updatePlayState: LOADING while
     * the voice is fetched, PLAYING while VoicePlayer runs, IDLE otherwise.
     */
    enum class PlayStatus { IDLE, LOADING, PLAYING }

    companion object {
        /**
         * entryFrom tells where the chat was opened (1 agent cards, 2 messages, 3 my agents) and
         * is reported with the chat click; enterTextChat opens the keyboard at once. The flags
         * for a chat opened after publishing or associating change nothing here.
         */
        fun start(
            context: Context,
            agent: VrAgentBean,
            entryFrom: Int = 0,
            isFromCreate: Boolean = false,
            isFinish: Boolean = false,
            isSubmit: Boolean = false,
            isFinishOnBack: Boolean = false,
            enterTextChat: Boolean = false,
            fromBind: Boolean = false,
            fromLink: Boolean = false,
            instanceShortcut: Boolean = false
        ) {
            // Tracked before the intent is built, so each call reports one click with its
            // entryFrom.
            AnalyticsTracker.trackRoleChatClick(agent.id, entryFrom)
            val intent = Intent(context, ImDetailActivity::class.java)
            intent.putExtra("intent_agent_bean", agent)
            // A shortcut launch opens the text chat just as enterTextChat does; onPostInit reads
            // this flag.
            intent.putExtra("intent_enter_text_chat", enterTextChat || instanceShortcut)
            // Right after binding a figure card the card panel is shown.
            intent.putExtra("intent_show_cards", fromBind)
            context.startActivity(intent)
        }
    }

    /**
     * Replaced by each successful agent-info load. Its follow flag and fan count are also edited
     * locally by the follow observers.
     */
    lateinit var agentBean: VrAgentBean
    lateinit var bindCardAdapter: BindCardAdapter
    /**
     * Image attached to the next typed message. onUploadDone shows its preview, clearPhotoPreview
     * drops it, and sendText passes it to the coordinator.
     */
    var imageInfo: ChatImageInfo? = null

    /**
     * Held as a Lazy, so imDetailVm() resolves the view model on first use and casts it.
     */
    private val imDetailVmLazy = lazy(ImDetailActivityVmResolver(this, null, null, null))
    private val uploadVm by lazy(UploadFileViewModelLazy(this, null, null, null))
    private val roleQuotaVm by lazy { RoleQuotaVmResolver(this, null, null, null).invoke() as RoleQuotaVM }

    private lateinit var msgAdapter: VrMsgAdapter
    private lateinit var coordinator: ImMessageCoordinator
    private lateinit var aiToolPanel: AiToolPanel
    private lateinit var likePopupMenu: LikePopupMenu
    private lateinit var videoController: AgentVideoController
    private lateinit var keyboardHelper: KeyboardVisibilityHelper
    private lateinit var imagePicker: ImagePicker
    private lateinit var audioPermissionHelper: AudioPermissionHelper
    private lateinit var replyAdapter: VrReplyMsgAdapter
    private var recordDialog: Dialog? = null
    private var recordBinding: DialogRecordBinding? = null
    private var posterDialog: ShareImageDialog? = null
    private var moreMenuDialog: MoreMenuDialog? = null

    /**
     * Chat session id, 0 until the coordinator's onSessionReady reports one. It goes into every
     * sent message, inspiration request and AI tool check.
     */
    private var sessionId = 0L
    /**
     * Null until getChatActions has answered; openAiTool treats null as not loaded yet.
     */
    private var chatActions: List<ChatActionInfo>? = null
    /**
     * Tool type requested before the actions were loaded, or 0 for none. The chatActionInfos
     * observer replays it.
     */
    private var pendingToolType = 0
    /**
     * The reply whose voice is loading or playing. It is compared by equality, both to toggle
     * playback and to ignore completion callbacks for replies that are no longer current.
     */
    private var playingBean: IMBaseBean.LeftIMBean? = null
    /**
     * AI express card waiting for its MP3 URL from getAgcMP3Url.
     */
    private var pendingExpress: IMBaseBean.LeftAiExpressDetailIMBean? = null
    private var soundSetting = SoundSettingInfo()
    /**
     * When true, the hold-to-talk button shows unless the keyboard or the tool panel is up (see
     * showMicStatus).
     */
    private var voiceMode = true
    /**
     * Latest recognised text from the ASR callback. It is cleared on each press and sent on
     * release.
     */
    private var asrText = ""
    /**
     * Time of the last onResume; onPause reports the difference as stay time.
     */
    private var resumeTime = 0L

    fun imDetailVm(): ImDetailActivityVM = imDetailVmLazy.value as ImDetailActivityVM

    override fun isTransparentStatusBar(): Boolean = true

    override fun getStatusBarTargetView(): View = binding.statusBarView

    /**
     * Each callback switches to the UI thread before touching the coordinator or views.
     */
    private val sseListener = object : SseClient.SseListener {
        override fun onOpen() {}

        override fun onEvent(id: String?, event: String?, data: String?) {
            // A null payload is passed on as an empty string.
            runOnUiThread { coordinator.handleSseEvent("ImDetailActivity", data ?: "", event) }
        }

        override fun onFailure(t: Throwable) {
            runOnUiThread {
                // A failure after the reply has completed is ignored. Otherwise a synthetic error
                // event carrying an empty JSON object ends the reply in the coordinator, and a
                // toast is shown.
                if (coordinator.status != unnamed.ReplyState.COMPLETED) {
                    coordinator.handleSseEvent("ImDetailActivity", "{}", "error")
                    ToastUtils.show(getString(R.string.text_net_unknow_error))
                }
            }
        }

        override fun onClosed() {
            // Refreshes the input bar so the sending spinner follows the coordinator's status.
            runOnUiThread { updateInputBar() }
        }
    }

    private val asrCallback = object : AsrEngineHelper.Callback {
        override fun onResult(text: String, isFinal: Boolean) {
            runOnUiThread {
                // Each partial and final result overwrites asrText, so the last one received is
                // what ACTION_UP sends.
                asrText = text
                recordBinding?.tvInputValue?.text = text
            }
        }

        override fun onError(message: String?) {
            // An ASR error only dismisses the dialog; recordDialog and recordBinding are not
            // cleared here.
            runOnUiThread { recordDialog?.dismiss() }
        }
    }

    private val audioListener = object : AudioSessionManager.StateListener {
        override fun onStateChanged(state: AudioSessionManager.State) {
            // Renders the AI express mini player and marks the playing card for every audio state
            // change.
            renderAudioState(state)
        }
    }

    override fun initView() {
        // The agent extra must be present, or the cast throws.
        agentBean = intent.getSerializableExtra("intent_agent_bean") as VrAgentBean
        // Most card taps (AGC, AI express primary, dynamic style, novel, comic, text photo) go to
        // openAgcCard. A long press opens the like menu only for replies that carry a server
        // message.
        msgAdapter = VrMsgAdapter(
            this,
            onLeftItemClickListener = { onReadAloudClick(it) },
            onLeftItemLongClickListener = { bean, view ->
                if (bean is IMBaseBean.LeftIMBean && bean.vrMsgBean != null) likePopupMenu.show(view, bean)
            },
            onHeadExpendClick = { showRoleIntro() },
            onAgcViewClick = { openAgcCard(it) },
            onAiReplyClick = { sendText(it) },
            onRightImageClick = { bean ->
                (bean as? IMBaseBean.RightIMBean)?.smsBean?.chatImageInfo?.url?.let {
                    PhotoPreviewDialog(this, it).show()
                }
            },
            onAiTipActionClick = { onAiTipAction(it) },
            onAiExpressPrimaryClick = { openAgcCard(it) },
            onAiExpressSecondaryClick = { playExpress(it) },
            onDynamicStyleClick = { openAgcCard(it) },
            onNovelDetailClick = { openAgcCard(it) },
            onAiComicDetailClick = { openAgcCard(it) },
            onTextPhotoDetailClick = { openAgcCard(it) }
        )
        binding.rlvMsg.layoutManager = LinearLayoutManager(this)
        binding.rlvMsg.adapter = msgAdapter
        // The coordinator calls back into the screen. onSessionReady stores sessionId,
        // onConnectMessage opens the SSE stream through the view model with sseListener, and
        // onAutoPlayLatest reads the newest reply only when autoPlayVoice is 1.
        coordinator = ImMessageCoordinator(
            msgAdapter,
            scrollToBottom = { scrollToLatest() },
            onSessionReady = { sessionId = it },
            onConnectMessage = { imDetailVm().connect(it, sseListener, true) },
            onClearInput = { binding.etImSendMsg.setText("") },
            onClearPhotoPreview = { clearPhotoPreview() },
            onAutoPlayLatest = { if (soundSetting.autoPlayVoice == 1) playLatest() },
            onPlayInitMsg = { },
            rechargeVrCoin = { showRechargeDialog() }
        )
        // Showing the keyboard scrolls to the newest message, and any keyboard change refreshes
        // the input bar.
        keyboardHelper = KeyboardVisibilityHelper(this) { visible, _ ->
            if (visible) scrollToLatest()
            updateInputBar()
        }
        keyboardHelper.register()
        // The panel receives the keyboard state, a setter for the bottom menu's margin and a
        // scroll callback. The margin setter reassigns layoutParams so the new margin is applied.
        aiToolPanel = AiToolPanel(
            this, binding, { keyboardHelper.isKeyboardVisible() },
            { margin ->
                val params = binding.clBottomMenu.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = margin
                binding.clBottomMenu.layoutParams = params
            },
            { scrollToLatest() }
        )
        // Likes go to the view model. The report action passes 0, the agent id, the message id (0
        // if there is none) and the message text.
        likePopupMenu = LikePopupMenu(this, binding.rlvMsg, { imDetailVm().like(it) }) {
            ReportActivity.start(this, 0, agentBean.id, it.vrMsgBean?.id ?: 0, it.msg)
        }
        videoController = AgentVideoController(this, binding)
        bindCardAdapter = BindCardAdapter()
        binding.rclCards.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rclCards.adapter = bindCardAdapter
        // Picking an inspiration reply hides the list and puts its text in the field with the
        // cursor at the end; the text is not sent.
        replyAdapter = VrReplyMsgAdapter(this) { text ->
            binding.clArs.visibility = View.GONE
            binding.etImSendMsg.setText(text)
            binding.etImSendMsg.setSelection(text.length)
            updateInputBar()
        }
        binding.rlvArs.layoutManager = LinearLayoutManager(this)
        binding.rlvArs.adapter = replyAdapter
        // Picked or captured images are uploaded before they can be attached, and a null path is
        // skipped.
        imagePicker = ImagePicker(this, { path, file ->
            (file?.absolutePath ?: path)?.let { uploadPhoto(it) }
        }, { path, _ -> path?.let { uploadPhoto(it) } })
        audioPermissionHelper = AudioPermissionHelper(this) { }
        // Listeners are set first, then the header is bound from the intent's agent before any
        // network data arrives.
        bindListeners()
        bindAgent(agentBean)
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener(BackPressClickListener(600L, this))
        binding.ivMore.setOnClickListener { binding.clMore.visibility = View.VISIBLE }
        binding.outView.setOnClickListener { dismissPanel() }
        binding.tvComment.setOnClickListener(AgentCommentClickListener(600L, this))
        binding.tvLike.setOnClickListener(FollowAgentClickListener(600L, this))
        binding.tvAssCard.setOnClickListener(AddCardClickListener(600L, this))
        binding.clBackTalk.setOnClickListener(ShowMiddleClickListener(600L, this))
        binding.ivAiToolCenterSend.setOnClickListener(ActionClickListener(600L, this))
        binding.clShare.setOnClickListener { dismissPanel(); showPoster() }
        // Passes the agent id and its user-facing design values. The gender string goes through
        // toIntOrNull, so a non-numeric value becomes null.
        binding.clImSetting.setOnClickListener {
            dismissPanel()
            val design = agentBean.characterDesignInfo
            ImSettingActivity.start(
                this, ImSettingInfo(
                    agentBean.id, design?.genderTypeOfAgentToUser?.toIntOrNull(),
                    design?.nameOfAgentToUser, design?.chatBgOfAgentToUser
                )
            )
        }
        // Toggles the bind-card panel between shown and gone.
        binding.clContactSetting.setOnClickListener {
            binding.clBindCards.visibility =
                if (binding.clBindCards.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // While the AI tool panel is open, the send button runs the tool instead of sending plain
        // text.
        binding.ivSendMsg.setOnClickListener {
            if (aiToolPanel.isMenuVisible) onActionClick() else sendText(null)
        }
        binding.ivAddPhoto.setOnClickListener { imagePicker.showChoiceDialog() }
        binding.ivDelPhoto.setOnClickListener { clearPhotoPreview() }
        // Switching to voice hides the keyboard; updateInputBar then lets showMicStatus choose the
        // speak button.
        binding.ivMic.setOnClickListener {
            voiceMode = true
            KeyboardUtils.hideKeyboard(binding.etImSendMsg)
            updateInputBar()
        }
        // voiceMode is cleared and the bar refreshed before the keyboard opens.
        binding.ivKeyboard.setOnClickListener {
            voiceMode = false
            binding.tvToSpeak.visibility = View.GONE
            updateInputBar()
            KeyboardUtils.showKeyboard(binding.etImSendMsg)
        }
        binding.tvToSpeak.setOnTouchListener { _, event -> onSpeakTouch(event) }
        // Shows the inspiration list in its loading state and requests replies for the current
        // session. The replyList observer then fills the list or hides it.
        binding.ivBtnAr.setOnClickListener {
            binding.clArs.visibility = View.VISIBLE
            binding.tvArsLoading.visibility = View.VISIBLE
            imDetailVm().generateInspirationReply(InsReplyReqBean(sessionId, agentBean.id))
            updateInputBar()
        }
        // Tool types 1 to 5, as listed on openAiTool.
        binding.tvAiExpress.setOnClickListener { openAiTool(1) }
        binding.tvAiComic.setOnClickListener { openAiTool(2) }
        binding.tvAiNovel.setOnClickListener { openAiTool(3) }
        binding.tvAiNote.setOnClickListener { openAiTool(4) }
        binding.tvAiDynamicAvatar.setOnClickListener { openAiTool(5) }
        binding.ivAiToolClose.setOnClickListener { aiToolPanel.reset(true) { updateInputBar() } }
        binding.ivAutoPlayVoice.setOnClickListener {
            // Flips between 1 and 0 and saves at once.
            soundSetting.autoPlayVoice = if (soundSetting.autoPlayVoice == 1) 0 else 1
            saveSoundSetting()
        }
        binding.swAutoPlayBg.setOnCheckedChangeListener { view, checked ->
            if (!view.isPressed) return@setOnCheckedChangeListener
            soundSetting.autoPlayBgmusic = if (checked) 1 else 0
            saveSoundSetting()
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows the drag, but the volume is saved only when the drag ends.
                binding.tvVolumeValue.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                soundSetting.bgMusicVolume = seekBar.progress
                saveSoundSetting()
            }
        })
        // Pauses or resumes the shared audio session depending on its current state.
        binding.ivAiExpressAudioToggle.setOnClickListener {
            val state = AudioSessionManager.currentState()
            if (state.isPlaying) AudioSessionManager.pauseByUser(true) else AudioSessionManager.resume()
        }
        binding.ivAiExpressAudioClose.setOnClickListener { AudioSessionManager.stop() }
        // Every edit refreshes the input bar.
        binding.etImSendMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateInputBar()
            }
        })
    }

    override fun initObserver() {
        val vm = imDetailVm()
        // A fresh agent replaces agentBean and rebinds the header. This also runs after the
        // settings and dynamic-style bus events below trigger a new load.
        vm.agentInfo.observe(this, object : SimpleStateObserver<VrAgentBean>() {
            override fun onSuccess(value: VrAgentBean?) {
                super.onSuccess(value)
                value?.let { agentBean = it; bindAgent(it) }
            }
        })
        vm.vrMsgList.observe(this, object : SimpleStateObserver<BaseListBean<VrMsgBean>>() {
            override fun onSuccess(value: BaseListBean<VrMsgBean>?) {
                super.onSuccess(value)
                // A missing list loads as empty, and the role introduction is passed along with
                // the history.
                coordinator.loadHistory(
                    value?.list?.toMutableList() ?: mutableListOf(),
                    agentBean.roleInfo?.roleIntroduction
                )
            }
        })
        vm.replyList.observe(this, object : SimpleStateObserver<List<String>>() {
            override fun onSuccess(value: List<String>?) {
                super.onSuccess(value)
                // Success replaces the inspiration replies; failure hides the whole panel.
                binding.tvArsLoading.visibility = View.GONE
                replyAdapter.updateMessages(value ?: listOf())
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                binding.clArs.visibility = View.GONE
            }
        })
        vm.likeBean.observe(this) { likePopupMenu.updateLikeStatus(it.messageId, it.status) }
        vm.soundSettingInfo.observe(this, object : SimpleStateObserver<UserSoundSetting>() {
            override fun onSuccess(value: UserSoundSetting?) {
                super.onSuccess(value)
                value?.let { bindSoundSetting(it) }
            }
        })
        // Follow success sets the local flag and adds one fan without reloading the agent.
        vm.followInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                agentBean.isFlowedAgent = true
                agentBean.fansCount += 1
                bindFollow()
            }
        })
        vm.cancelFollowInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                agentBean.isFlowedAgent = false
                // Never goes below 0: a count of 0 stays 0 instead of becoming -1.
                agentBean.fansCount = (agentBean.fansCount - 1).coerceAtLeast(0)
                bindFollow()
            }
        })
        vm.figureData.observe(this, object : SimpleStateObserver<BaseListBean<FigureBean>>() {
            override fun onSuccess(value: BaseListBean<FigureBean>?) {
                super.onSuccess(value)
                bindCardAdapter.replaceData(value?.list ?: listOf())
                // The add-card entry shows only while no figure is bound.
                binding.tvAssCard.visibility = if (bindCardAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        })
        vm.chatActionInfos.observe(this, object : SimpleStateObserver<ArrayList<ChatActionInfo>>() {
            override fun onSuccess(value: ArrayList<ChatActionInfo>?) {
                super.onSuccess(value)
                // Stores the tools and opens the one clicked before they were loaded, if any.
                chatActions = value
                if (pendingToolType != 0) openAiTool(pendingToolType)
            }
        })
        vm.aiCheckInfos.observe(this, object : ValueStateObserver<AIActionCheckInfo, AIActionCheckReqBean>() {
            override fun onSuccess(value: CustomNetResponse<AIActionCheckInfo, AIActionCheckReqBean>) {
                super.onSuccess(value)
                // The tool is matched by the type sent with the check request; an unknown type
                // does nothing.
                val info = chatActions?.firstOrNull { it.type == value.requestInfo?.reqInfo?.type } ?: return
                val config = aiToolPanel.buildConfig(info, value.data)
                // If the same tool is already open, its config is refreshed in place; otherwise
                // the panel is shown with the new config.
                if (aiToolPanel.isMenuVisible && aiToolPanel.getConfig()?.type == info.type) {
                    aiToolPanel.updateConfig(config)
                } else {
                    aiToolPanel.showConfig(config) { updateInputBar() }
                }
            }
        })
        // Only a failed retry shows anything here.
        vm.aiRetryResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                ToastUtils.show(message)
            }
        })
        vm.agcMp3UrlResult.observe(this, object : SimpleStateObserver<String>() {
            override fun onSuccess(value: String?) {
                super.onSuccess(value)
                // Plays the waiting express card once its URL arrives. Without a pending card, or
                // with an empty URL, nothing happens.
                val bean = pendingExpress ?: return
                if (value.isNullOrEmpty()) return
                AudioSessionManager.play(
                    AudioSessionManager.Session(
                        bean.extInfo?.contentId ?: 0L, bean.title, bean.subContent, bean.imageUrl, value
                    )
                )
            }
        })
        roleQuotaVm.benefitInfoResult.observe(this, object : ValueStateObserver<MemberBenefitInfo, String>() {
            override fun onSuccess(value: CustomNetResponse<MemberBenefitInfo, String>) {
                super.onSuccess(value)
                // Caches the benefit info as JSON in preferences under sp_user_benefit_info.
                value.data?.let { AppPreferences.getInstance().put("sp_user_benefit_info", JsonUtils.toJson(it)) }
            }
        })
        // Read-aloud results are collected only while the screen is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.readAloudState.collect { state ->
                    when (state) {
                        is ImDetailActivityVM.ReadAloudState.Success -> playVoice(state.data)
                        is ImDetailActivityVM.ReadAloudState.Error -> {
                            // A failed fetch clears playingBean only if that reply is still the
                            // current one, then resets its icon.
                            if (playingBean == state.data) playingBean = null
                            msgAdapter.updatePlayState(state.data, PlayStatus.IDLE)
                            ToastUtils.show(getString(R.string.text_net_unknow_error))
                        }
                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uploadVm.uploadImageStatus.collect { status ->
                    when (status) {
                        is UploadImageStatus.Success -> launch(Dispatchers.IO) {
                            uploadImageCoroutine(status.data, this@ImDetailActivity)
                        }
                        is UploadImageStatus.Fail -> {
                            showLoading(false)
                            ToastUtils.show(status.message)
                        }
                        else -> {}
                    }
                }
            }
        }
        // An AI job of this agent changed state (push): update its tip or add the result card.
        LiveDataBus.getInstance().getQueueLiveData("bus_notice_gen_agc", VrMsgBean::class.java).observe(this) {
            val msg = it as? VrMsgBean ?: return@observe
            // Events for other agents are ignored.
            if (msg.agentId != agentBean.id) return@observe
            val bean = msg.toAssistantImBean() ?: return@observe
            // A tip replaces its row when updateAiTip finds its refId. Any other bean, or a tip
            // with no match, is appended.
            if (bean !is IMBaseBean.LeftAiTipIMBean || !msgAdapter.updateAiTip(bean.extInfo?.refId, bean)) {
                msgAdapter.addItem(bean)
            }
            scrollToLatest()
        }
        // Both this event and the next one reload the agent, so the header and background follow
        // the change.
        LiveDataBus.getInstance().getLiveDataOf("bus_save_im_setting", CharacterDesignInfo::class.java).observe(this) {
            imDetailVm().getAgentInfo(agentBean.id)
        }
        LiveDataBus.getInstance().getLiveDataOf("bus_dynamic_style_bg_refresh", Long::class.java).observe(this) {
            imDetailVm().getAgentInfo(agentBean.id)
        }
        // ASR results go to asrCallback, which is removed again in onDestroy.
        AsrEngineHelper.setCallback(asrCallback)
    }

    override fun onPostInit() {
        // Registering reports the current state at once, which renders into the list made in initView.
        AudioSessionManager.addListener(audioListener)
        val vm = imDetailVm()
        // First loads: agent info, chat history, bound figure cards and member benefit.
        vm.getAgentInfo(agentBean.id)
        vm.userMessageList(VrMsgReqBean(agentId = agentBean.id))
        vm.getUserBindFigureList(BindCardReqBean(agentId = agentBean.id.toString()))
        roleQuotaVm.getMemberBenefit()
        AnalyticsTracker.trackRoleChatShow()
        // Flags written by start: fromBind opens the card panel, while enterTextChat or a shortcut
        // leaves voice mode and opens the keyboard once the field is posted.
        if (intent.getBooleanExtra("intent_show_cards", false)) binding.clBindCards.visibility = View.VISIBLE
        if (intent.getBooleanExtra("intent_enter_text_chat", false)) {
            voiceMode = false
            binding.etImSendMsg.post { KeyboardUtils.showKeyboard(binding.etImSendMsg) }
        }
        updateInputBar()
    }

    private fun bindAgent(agent: VrAgentBean) {
        val role = agent.roleInfo
        // Falls back to the role name when the agent has no name.
        binding.tvName.text = agent.agentName ?: role?.roleName
        binding.tvTalkNum.text = agent.messageCount.toString()
        // The official tag shows only for agentType 1.
        binding.ivOfficeTag.visibility = if (agent.agentType == 1) View.VISIBLE else View.GONE
        (role?.chatBgUrl ?: role?.agentPortraitUrl).loadImageUrl(binding.ivAgentBg)
        videoController.setVideoUrl(role?.animateBgVideoUrl)
        val design = agent.characterDesignInfo
        binding.tvTitle.text = design?.nameOfAgentToUser
        binding.tvGender.text = design?.genderOfAgentToUser
        binding.tvUserSetting.text = design?.chatBgOfAgentToUser
        // Sound settings embedded in the agent are applied if present; the soundSettingInfo
        // observer can replace them later.
        agent.userSoundSetting?.let { bindSoundSetting(it) }
        bindFollow()
    }

    private fun bindFollow() {
        binding.tvLike.isSelected = agentBean.isFlowedAgent
    }

    private fun bindSoundSetting(setting: UserSoundSetting) {
        // Local copy that the toggles and seek bar edit and saveSoundSetting sends.
        soundSetting = SoundSettingInfo(setting.autoPlayVoice, setting.autoPlayBgmusic, setting.bgMusicVolume)
        binding.ivAutoPlayVoice.isSelected = setting.autoPlayVoice == 1
        binding.swAutoPlayBg.isChecked = setting.autoPlayBgmusic == 1
        binding.seekBar.progress = setting.bgMusicVolume
        binding.tvVolumeValue.text = setting.bgMusicVolume.toString()
    }

    private fun saveSoundSetting() {
        binding.ivAutoPlayVoice.isSelected = soundSetting.autoPlayVoice == 1
        // Sends a copy, so later edits to soundSetting do not change the object already handed
        // over.
        imDetailVm().updateSoundSetting(soundSetting.copy())
    }

    /**
     * Sends the typed text (or a chip's text) with the photo waiting in the preview, if any.
     */
    private fun sendText(text: String?) {
        // A null text means the field's content; chips and ASR pass their own text.
        val content = text ?: binding.etImSendMsg.text.toString()
        // When sendReply returns false, the stream start is marked, the inspiration list hides and
        // the bar refreshes. When it returns true, nothing changes.
        val notSent = coordinator.sendReply(
            "ImDetailActivity", true, agentBean.id, content, false, imageInfo, {},
            SendSmsBean(agentBean.id, content, sessionId)
        )
        if (!notSent) {
            coordinator.markStreamStart()
            binding.clArs.visibility = View.GONE
            updateInputBar()
        }
    }

    /**
     * Runs the AI tool shown in the panel: its choices go with the text as the message's chat
     * action.
     */
    fun onActionClick() {
        val config = aiToolPanel.getConfig() ?: return
        val snapshot = aiToolPanel.buildSnapshot() ?: return
        // Each selected section becomes the list of its numeric option keys, and non-numeric keys
        // are dropped.
        val keys = snapshot.selectedSections.map { section -> section.options.mapNotNull { it.key.toIntOrNull() } }
        // The fields filled depend on the type. Type 3 sends the selected action index plus one
        // (index 0 gives writeType 1). Type 4 takes the first key of the first section as
        // templateId. Type 1 takes all keys of the first section as domains and the first key of
        // the second as timeType. All other fields stay 0 or empty.
        val action = ChatAction(
            chatActionType = config.type,
            writeType = if (config.type == 3) snapshot.selectedActionIndex + 1 else 0,
            templateId = if (config.type == 4) keys.firstOrNull()?.firstOrNull() ?: 0 else 0,
            domainIdList = if (config.type == 1) keys.firstOrNull() ?: emptyList() else emptyList(),
            timeType = if (config.type == 1) keys.getOrNull(1)?.firstOrNull() ?: 0 else 0
        )
        val options = snapshot.selectedSections.flatMap { s -> s.options.map { it.label } }
        val typed = binding.etImSendMsg.text.toString().trim()
        // Joins the feature name, the typed text and every option label with spaces, skipping
        // empty parts. For example, name A, typed b and label C give "A b C".
        val text = listOf(config.featureName, typed).plus(options).filter { it.isNotEmpty() }.joinToString(" ")
        // No image goes with a tool action, even when a photo is waiting in the preview.
        val notSent = coordinator.sendReply(
            "ImDetailActivity", true, agentBean.id, text, false, null, {},
            SendSmsBean(agentBean.id, text, sessionId, chatAction = action)
        )
        // After a send the panel closes and the bar refreshes.
        if (!notSent) {
            coordinator.markStreamStart()
            aiToolPanel.reset(true) { updateInputBar() }
        }
    }

    /**
     * Opens the AI tool of [type] (1 AI express, 2 comic, 3 chat to novel, 4 photo note,
     * 5 animated avatar); the tool list is loaded on first use.
     */
    private fun openAiTool(type: Int) {
        val actions = chatActions
        // On first use the type is remembered and the list is fetched; the chatActionInfos
        // observer then calls this method again.
        if (actions == null) {
            pendingToolType = type
            imDetailVm().getChatActions()
            return
        }
        pendingToolType = 0
        // Types not offered in the loaded list are ignored.
        if (actions.none { it.type == type }) return
        binding.clArs.visibility = View.GONE
        // The panel opens once the check answer reaches the aiCheckInfos observer.
        imDetailVm().queryCheckData(AIActionCheckReqBean(type, agentBean.id, sessionId))
    }

    private fun onAiTipAction(bean: IMBaseBean) {
        val tip = bean as? IMBaseBean.LeftAiTipIMBean ?: return
        val ext = tip.extInfo ?: return
        // A tip in the processing status triggers a retry; any other status opens its content.
        if (tip.status == IMBaseBean.AI_TASK_STATUS_PROCESSING) {
            // The retry arrives as a copy already set to "in progress".
            msgAdapter.updateAiTip(ext.refId, tip.copy(statusText = "生成中..."))
            imDetailVm().aiGenRetry(AgcRetryReqBean(agentBean.id, ext.contentSourceScene, ext.refId))
        } else {
            openContent(ext)
        }
    }

    private fun openAgcCard(bean: IMBaseBean) {
        val ext = when (bean) {
            is IMBaseBean.LeftAiComicDetailIMBean -> bean.extInfo
            is IMBaseBean.LeftNovelDetailIMBean -> bean.extInfo
            is IMBaseBean.LeftTextPhotoDetailIMBean -> bean.extInfo
            is IMBaseBean.LeftAiExpressDetailIMBean -> bean.extInfo
            is IMBaseBean.LeftDynamicStyleDetailIMBean -> bean.extInfo
            is IMBaseBean.LeftAiTipIMBean -> bean.extInfo
            else -> null
        } ?: return
        openContent(ext)
    }

    /**
     * Opens a generated content by its scene: 5 novel, 8 AI express (its audio keeps playing),
     * 7 animated avatar, anything else the content detail.
     */
    private fun openContent(ext: VrMsgExtInfo) {
        // refId is used when contentId is null.
        val contentId = ext.contentId ?: ext.refId
        when (ext.contentSourceScene) {
            5 -> NovelDetailActivity.launch(this, contentId)
            8 -> AiBroadcastDetailActivity.start5(this, contentId, null, true)
            7 -> DynamicAvatarPreviewActivity.start(this, ext.refId, agentBean.roleInfo?.chatBgUrl)
            else -> AgcDetailActivity.launch(this, contentId)
        }
    }

    private fun playExpress(bean: IMBaseBean) {
        val express = bean as? IMBaseBean.LeftAiExpressDetailIMBean ?: return
        val contentId = express.extInfo?.contentId ?: return
        // A card that already carries its MP3 URL plays at once. Otherwise the URL is fetched and
        // played by the agcMp3UrlResult observer.
        val mp3 = express.extInfo.agcMP3Url
        if (!mp3.isNullOrEmpty()) {
            AudioSessionManager.play(
                AudioSessionManager.Session(contentId, express.title, express.subContent, express.imageUrl, mp3)
            )
            return
        }
        pendingExpress = express
        imDetailVm().getAgcMP3Url(AgcMp3UrlReqBean(contentId))
    }

    private fun renderAudioState(state: AudioSessionManager.State) {
        val session = state.session
        // Only a playing session marks its card, so pausing clears the mark.
        msgAdapter.setPlayingId(if (state.isPlaying) session?.contentId else null)
        // The mini player hides when there is no session or the state is not visible.
        if (session == null || !state.isVisible) {
            binding.clAiExpressAudioPlayer.visibility = View.GONE
            return
        }
        binding.clAiExpressAudioPlayer.visibility = View.VISIBLE
        Glide.with(this).load(session.imageUrl).circleCrop().into(binding.ivAiExpressAudioCover)
        binding.ivAiExpressAudioToggle.setImageResource(
            if (state.isPlaying) R.drawable.ic_audio_pause_window else R.drawable.ic_audio_paly_window
        )
        // Converts progress to mm:ss; for example, 75500 ms gives 75 s, shown as 01:15.
        val seconds = state.progressMs / 1000
        binding.tvAiExpressAudioTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * A tap on a reply's play icon reads it aloud; a second tap on the playing reply stops it.
     */
    private fun onReadAloudClick(bean: IMBaseBean) {
        val left = bean as? IMBaseBean.LeftIMBean ?: return
        // Tapping the same reply again stops it; tapping another reply first stops the current
        // one.
        if (playingBean == left) {
            stopVoice()
            return
        }
        stopVoice()
        playingBean = left
        // A cached voice URL plays at once. Otherwise the icon shows loading until readAloudState
        // answers.
        if (!left.voiceUrl.isNullOrEmpty()) {
            playVoice(left)
            return
        }
        msgAdapter.updatePlayState(left, PlayStatus.LOADING)
        imDetailVm().readAloud(ReadAloudReqBean(left.msg, agentBean.id, left.vrMsgBean?.id ?: 0L), left)
    }

    private fun playVoice(bean: IMBaseBean.LeftIMBean) {
        val url = bean.voiceUrl ?: return
        playingBean = bean
        msgAdapter.updatePlayState(bean, PlayStatus.PLAYING)
        // On completion the icon resets, and playingBean is cleared only if this reply is still
        // current, so a newer playback keeps its state.
        VoicePlayer.getInstance().playUrl(url, null, null) {
            runOnUiThread {
                if (playingBean == bean) playingBean = null
                msgAdapter.updatePlayState(bean, PlayStatus.IDLE)
            }
        }
    }

    private fun stopVoice() {
        // playingBean is cleared before stopping, so this reply's completion callback no longer
        // matches it.
        val bean = playingBean ?: return
        playingBean = null
        VoicePlayer.getInstance().stopPlayback()
        msgAdapter.updatePlayState(bean, PlayStatus.IDLE)
    }

    /**
     * Reads the newest reply aloud; the coordinator's auto-play calls this.
     */
    private fun playLatest() {
        (msgAdapter.getLastLeftIMBean() as? IMBaseBean.LeftIMBean)?.let { onReadAloudClick(it) }
    }

    /**
     * Hold to talk: the recognised text shows in the record dialog and is sent on release;
     * sliding up before release cancels.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun onSpeakTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without the microphone permission, a press only requests it. Returning false on
                // ACTION_DOWN means the view receives no further events of that gesture.
                if (!androidx.core.content.ContextCompat.checkSelfPermission(
                        this, android.Manifest.permission.RECORD_AUDIO
                    ).let { it == android.content.pm.PackageManager.PERMISSION_GRANTED }
                ) {
                    audioPermissionHelper.requestPermissions()
                    return false
                }
                // Any reading is stopped and the old text cleared before recording starts.
                stopVoice()
                asrText = ""
                showRecordDialog()
                AsrEngineHelper.onTouchDown()
            }
            // event.y is relative to the button, so the cancel tip shows when the finger is more
            // than one button height above its top. For example, with a height of 120 px, a y of
            // -130 means cancel.
            MotionEvent.ACTION_MOVE -> recordBinding?.tvPressTip?.setText(
                if (event.y < -binding.tvToSpeak.height) R.string.text_record_tip_cancel else R.string.text_record_tip
            )
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                AsrEngineHelper.onTouchUp()
                // Uses the same threshold as the move tip, and a system cancel also discards. Text
                // is sent only when not cancelled and ASR produced non-blank text.
                val cancel = event.action == MotionEvent.ACTION_CANCEL || event.y < -binding.tvToSpeak.height
                // The dialog references are dropped so the next press builds a new dialog.
                recordDialog?.dismiss()
                recordDialog = null
                recordBinding = null
                if (!cancel && asrText.isNotBlank()) sendText(asrText)
            }
        }
        return true
    }

    /**
     * The picked photo is uploaded first; its preview shows once the upload is done.
     */
    private fun uploadPhoto(path: String) {
        // Loading stays on until an upload status arrives or onUploadDone runs.
        showLoading(true)
        uploadVm.uploadLocalImage(path)
    }

    /**
     * Ends the upload's loading state; the preview and the refreshed bar follow only when
     * imageInfo is set.
     */
    fun onUploadDone() {
        showLoading(false)
        val info = imageInfo ?: return
        binding.clSendPhoto.visibility = View.VISIBLE
        info.thumbnailUrl.loadImageUrl(binding.ivSendPhoto)
        updateInputBar()
    }

    private fun clearPhotoPreview() {
        imageInfo = null
        binding.clSendPhoto.visibility = View.GONE
        updateInputBar()
    }

    fun scrollToLatest() {
        val count = msgAdapter.itemCount
        // Posted so the scroll runs after pending layout. The count is read again at that point
        // because items may have been added in between.
        if (count > 0) binding.rlvMsg.post { binding.rlvMsg.scrollToPosition(msgAdapter.itemCount - 1) }
    }

    /**
     * The speak button shows in voice mode; the text field otherwise.
     */
    fun showMicStatus() {
        // typing is true outside voice mode, or while the keyboard or the panel's photo or menu is
        // shown. The mic icon then shows only when the panel's photo or menu is not shown.
        val typing = !voiceMode || keyboardHelper.isKeyboardVisible() || aiToolPanel.isPhotoOrMenuShow
        binding.ivMic.visibility = if (typing && !aiToolPanel.isPhotoOrMenuShow) View.VISIBLE else View.GONE
        binding.ivKeyboard.visibility = if (!typing) View.VISIBLE else View.GONE
        binding.tvToSpeak.visibility = if (!typing) View.VISIBLE else View.GONE
    }

    private fun updateInputBar() {
        // The keyboard helper is registered before the panel is created, so calls can arrive
        // earlier; until then this returns at once.
        if (!::aiToolPanel.isInitialized) return
        aiToolPanel.updateInputBarState(imageInfo != null, ShowMicStatusReference(this))
        // The spinner shows while the coordinator's status is START or LOADING.
        binding.ivSendLoading.visibility =
            if (coordinator.status == unnamed.ReplyState.START || coordinator.status == unnamed.ReplyState.LOADING) View.VISIBLE else View.GONE
    }

    /**
     * Closes the side menu and the bind-card panel.
     */
    fun dismissPanel() {
        binding.clMore.visibility = View.GONE
        HideBindCardsAction(this).invoke()
    }

    private fun showRecordDialog() {
        val dialogBinding = DialogRecordBinding.inflate(layoutInflater)
        recordBinding = dialogBinding
        recordDialog = Dialog(this, R.style.dialog_custom).apply {
            setContentView(dialogBinding.root)
            // Not cancelable: only ACTION_UP, ACTION_CANCEL or an ASR error dismisses it.
            setCancelable(false)
            show()
        }
        dialogBinding.lavMicInput.playAnimation()
    }

    /**
     * The full intro of the agent, opened from the chat's head row.
     */
    private fun showRoleIntro() {
        val dialogBinding = DialogRoleIntroBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.dialog_custom)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvRoleName.text = agentBean.agentName
        dialogBinding.tvIntro.text = agentBean.roleInfo?.roleIntroduction
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showPoster() {
        // The poster dialog is built once and reused. The share menu follows 200 ms later, is also
        // built once, and its actions call the poster dialog.
        if (posterDialog == null) posterDialog = ShareImageDialog(this, agentBean, {}, {}, {})
        posterDialog?.show()
        binding.rlvMsg.postDelayed({
            if (moreMenuDialog == null) {
                moreMenuDialog = MoreMenuDialog(
                    this,
                    { posterDialog?.shareToWechat() },
                    { posterDialog?.shareToMoment() },
                    { posterDialog?.saveImageToGallery() }
                )
            }
            moreMenuDialog?.show()
        }, 200)
    }

    /**
     * 余额不足：提示去充值
     */
    private fun showRechargeDialog() {
        // Confirm dismisses the dialog and opens the coin top-up screen; cancel only dismisses.
        BindFigureDialogBuilder(this)
            .setTitle(getString(R.string.text_go_recharge))
            .setCancel(getString(R.string.text_cancel)) { it.dismiss() }
            .setConfirm(getString(R.string.text_confirm)) {
                it.dismiss()
                VrCoinActivity.launch(this)
            }
            .build().show()
    }

    override fun onBackPressed() {
        // Back closes the tool panel first, then the side menu or card panel, and leaves the
        // screen only when none is open.
        when {
            aiToolPanel.isMenuVisible -> aiToolPanel.reset(true) { updateInputBar() }
            binding.clMore.visibility == View.VISIBLE || binding.clBindCards.visibility == View.VISIBLE -> dismissPanel()
            else -> super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        videoController.resume()
    }

    override fun onPause() {
        super.onPause()
        // Stay time is measured from the last onResume.
        AnalyticsTracker.trackChatStayTime(agentBean.id, System.currentTimeMillis() - resumeTime)
        videoController.pause()
        // Reading aloud stops whenever the screen leaves the foreground.
        stopVoice()
    }

    override fun onDestroy() {
        // Releases what this screen registered: the keyboard helper, the ASR callback, the audio
        // listener, the video player and the SSE connection.
        keyboardHelper.unregister()
        AsrEngineHelper.removeCallback(asrCallback)
        AudioSessionManager.removeListener(audioListener)
        videoController.releasePlayer()
        imDetailVm().disconnect()
        super.onDestroy()
    }
}
