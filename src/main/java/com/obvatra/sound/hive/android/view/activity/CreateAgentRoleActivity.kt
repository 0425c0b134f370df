/*
 * Runs one screen that either creates a new agent role or edits an existing one. It collects name,
 * setting text, introduction, opening remark, gender, voice and background music, plus a
 * background image and an avatar. Those images come from the photo picker, the clipping screen or
 * AI image generation. The intent extras written by startCreate or startEdit set jumpType, which
 * chooses the starting layout and whether submitAgent creates or updates. Every field edit or
 * selection calls refreshConfirmState, which turns the AI-edit and confirm buttons on or off. On
 * submit, local images are first uploaded through uploadVm, and its status observer chains the
 * background upload, then the avatar upload, before the request goes out. Image generation goes
 * through agentVm: an async id starts polling and a timed progress display, and the polling result
 * fills the preview strip.
 */
package com.obvatra.sound.hive.android.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.PreViewPhotoAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.request.CreateAgentReqBean
import com.obvatra.sound.hive.android.bean.request.GenerateInfoReqBean
import com.obvatra.sound.hive.android.bean.response.BgMusicBean
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bean.response.GenAgentInfo
import com.obvatra.sound.hive.android.bean.response.GenImageIdBean
import com.obvatra.sound.hive.android.bean.response.GenerateAgentInfoBean
import com.obvatra.sound.hive.android.bean.response.TimbreBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.bean.status.UpAgentIconStatus
import com.obvatra.sound.hive.android.bean.status.UploadType
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.clipimage.ClipImageActivity
import com.obvatra.sound.hive.android.databinding.ActivityCreateAgentRoleBinding
import com.obvatra.sound.hive.android.ex.SpEx
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.loadImageWithThumbnailZoom
import com.obvatra.sound.hive.android.ex.observe
import com.obvatra.sound.hive.android.ex.setOnSingleClickListener
import com.obvatra.sound.hive.android.network.observer.LoadingStateObserver
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.viewmodel.CreateAgentRoleActivityVM
import com.obvatra.sound.hive.android.viewmodel.CreateAgentRoleActivityVM.AsyncState
import com.obvatra.sound.hive.android.viewmodel.CreateAgentRoleActivityVM.PollingState
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.upload.UploadFileVM
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AnalyticsTracker
import unnamed.BindFigureDialogBuilder
import unnamed.CacheUtil
import unnamed.CoinConfirmDialogBuilder
import unnamed.ImagePicker
import unnamed.AppPreferences
import unnamed.PhotoSourceDialog
import unnamed.TaggedTextEditor
import unnamed.ToastUtil
import unnamed.VoicePlayer

class CreateAgentRoleActivity :
    BaseDbActivity<ActivityCreateAgentRoleBinding>(R.layout.activity_create_agent_role) {
    companion object {

        /**
         * Opens the screen in create mode (jump type 1). A refSource of -1 skips the analytics
         * event. createAgentType is later sent as agentType, and a non-null figureBean adds its
         * device and figure codes to the create request.
         */
        fun startCreate(
            context: Context,
            figureBean: FigureBean? = null,
            refSource: Int = -1,
            createAgentType: Int = 0,
        ) {
            if (refSource != -1) {
                AnalyticsTracker.trackRoleCreationStartShow(1, refSource)
            }
            val intent = Intent(context, CreateAgentRoleActivity::class.java)
            intent.putExtra("intent_jump_type", 1)
            intent.putExtra("intent_create_agent_type", createAgentType)
            intent.putExtra("intent_figure_bean", figureBean)
            context.startActivity(intent)
        }

        /**
         * Opens the screen in edit mode (jump type 2) with the agent to prefill. No agent type
         * extra is written here, so createAgentType reads back as its default of 0.
         */
        fun startEdit(context: Context, agentBean: VrAgentBean?) {
            AnalyticsTracker.trackRoleCreationStartShow(0)
            val intent = Intent(context, CreateAgentRoleActivity::class.java)
            intent.putExtra("intent_agent_info", agentBean)
            intent.putExtra("intent_jump_type", 2)
            context.startActivity(intent)
        }

    }

    /**
     * Each image is held in up to three forms: a remote URL (bgUrl/avatarUrl) from the server or
     * generation, a local path (bgPath/avatarPath) from the picker or clipper, and an upload URL
     * once that local path has been uploaded. Requests prefer the upload URL, then fall back to
     * the remote URL.
     */
    var bgUrl: String? = null
    private var avatarUrl: String? = null
    var bgPath: String? = null //背景图
    private var bgUploadUrl: String? = null
    private var avatarPath: String? = null //头像
    private var avatarUploadUrl: String? = null
    private var aiFlag: Boolean = false

    private lateinit var takePhotoHelper: ImagePicker
    private lateinit var preViewPhotoAdapter: PreViewPhotoAdapter
    /**
     * imgList (full images) and thumbnailList are parallel lists built from polling results. They
     * are cleared together with the preview adapter, so adapter position n matches imgList[n].
     */
    private var imgList: MutableList<String> = mutableListOf()
    private var thumbnailList: MutableList<String> = mutableListOf()
    var genAgentInfo: GenAgentInfo? = null
    var isGenImage = false
    private var figureBean: FigureBean? = null
    private var vrAgentBean: VrAgentBean? = null
    /**
     * At most one progress timer runs. It is cancelled before a new one starts, when progress
     * reaches 99 or 100, and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    var selectedTimbre: TimbreBean? = null
    private var editTimbre: TimbreBean? = null
    /**
     * Filled from generated agent info and handed to the voice picker so it can show those voices.
     */
    var recommendedVoices: ArrayList<TimbreBean>? = null
    var selectedBgMusic: BgMusicBean? = null
    private var editBgMusic: BgMusicBean? = null

    private var createAgentType: Int = 0
    /**
     * -1 means no gender chosen and blocks the confirm button; the click handlers set 0 for
     * female, 1 for male and 2 for other.
     */
    var genderType: Int = -1
    /**
     * 1 means create and 2 means edit. The value decides the starting layout, the button label,
     * the back-press rule and whether createAgent or updateAgent is called.
     */
    private var jumpType: Int = 1

    private val quotaVm: RoleQuotaVM by viewModel()
    private val uploadVm: UploadFileVM by viewModel()
    val agentVm: CreateAgentRoleActivityVM by viewModel()

    /**
     * Both switches only re-check whether the confirm button should be enabled.
     */
    private fun onPublicChecked(buttonView: CompoundButton, isChecked: Boolean) = refreshConfirmState()
    private fun onCommentChecked(buttonView: CompoundButton, isChecked: Boolean) = refreshConfirmState()

    /**
     * Forwards a finger-up on the stub view to the real create button. Returning false leaves the
     * touch unconsumed, so the stub's own handling still runs.
     */
    private fun onCreateStubTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            binding.clBtnCreate.performClick()
        }
        return false
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onClipResult(it)
    }

    private fun initIntentState() {
        jumpType = intent.getIntExtra("intent_jump_type", 1)
        createAgentType = intent.getIntExtra("intent_create_agent_type", 0)
        figureBean = intent.getSerializableExtra("intent_figure_bean") as FigureBean?

        setCompletedLayout(jumpType == 2, true)

        binding.clAiEdit.setVisibility(if (jumpType == 2) {
            View.GONE
        } else {
            View.VISIBLE
        })

        // AI edit starts disabled; refreshConfirmState enables it as soon as any text field or
        // background image exists.
        setAiEditEnabled(false)
        // Only a plain create without a figure gets the create label, formatted with 300. Creating
        // from a figure and editing both use the edit label.
        if (jumpType == 1 && figureBean == null) {
            binding.btnConfirm.setBtnName(getString(R.string.text_btn_publish_create, 300L))
        } else {
            binding.btnConfirm.setBtnName(getString(R.string.text_btn_publish_edit))
            if (jumpType == 2) {
                vrAgentBean = intent.getSerializableExtra("intent_agent_info") as VrAgentBean?
                vrAgentBean?.let { v ->
                    binding.swPublicSetting.isChecked = v.isPublic == 1
                    v.roleInfo?.let { r ->
                        binding.swCommentSetting.isChecked = r.allowComment == 1
                        bgUrl = r.chatBgUrl
                        bgUrl?.let { b ->
                            b.loadImageUrl(binding.ivAgentBg)
                        }
                        // The existing icon becomes avatarUrl, so an edit that never changes the
                        // avatar resubmits this same URL.
                        val icon = v.icon
                        avatarUrl = icon
                        icon.loadImageUrl(this, binding.civAvatar)

                        binding.etAgentName.setText(r.roleName ?: "")
                        binding.etAgentName.setSelection(binding.etAgentName.text.length)

                        binding.etIntro.setText(r.roleIntroduction ?: "")
                        binding.etIntro.setSelection(binding.etIntro.text?.length ?: 0)

                        val userId = UserInfoUtils.getUseId()
                        // The stored setting text contains placeholders that are filled with the
                        // user id and role name for display. submitAgent turns the text back with
                        // the {{user}} and {{agentName}} tokens before sending.
                        binding.etSetting.setText(
                            TaggedTextEditor.fillPlaceholders(
                                r.chatBg ?: "", userId.toString(), r.roleName ?: ""
                            )

                        )
                        binding.etSetting.setSelection(
                            binding.etSetting.text?.length ?: 0
                        )

                        binding.etRemark.setText(r.openingRemarks ?: "")
                        binding.etRemark.setSelection(
                            binding.etRemark.text?.length ?: 0
                        )

                        genderType = r.genderType
                        updateGenderViews()

                        r.voiceCode?.let {
                            editTimbre = TimbreBean(
                                voiceCode = it, voiceName = r.voiceName
                            )
                        }
                        r.chatBgMusicId?.let {
                            editBgMusic = BgMusicBean(
                                it,
                                r.chatBgMusicUrl,
                                r.chatBgMusicName
                            )
                        }
                        // applyTimbre and applyBgMusic each call refreshConfirmState, which can
                        // enable the confirm button at this point.
                        editTimbre?.let {
                            applyTimbre(it)
                        }
                        editBgMusic?.let {
                            applyBgMusic(it)
                        }
                    }
                }
                // Runs after the prefill above, so an edit always opens with confirm disabled. The
                // text watchers are added further down, so the setText calls above never re-enable
                // it; only a later change does.
                binding.btnConfirm.setEnableClick(false)
            }
        }

        // The first picker callback does nothing. The second passes the chosen path as both
        // background and avatar, so one photo fills both.
        takePhotoHelper = ImagePicker(
            this,
            { _, _ -> },
            { path, _ ->
                setBgImage(path, path)
            }
        )

        binding.tvSelectVoice.setOnSingleClickListener(600L) {
            VoiceSelectActivity.start(this, selectedTimbre, recommendedVoices)
        }

        binding.tvSelectBgMusic.setOnSingleClickListener(600L) {
            BgMusicSelectActivity.start(this, selectedBgMusic)
        }

        // Voice preview only asks agentVm for a playable URL; the voiceUrl observer in initData
        // does the actual playback.
        binding.ivTimbre.setOnSingleClickListener(600L) {
            selectedTimbre?.voiceCode?.let {
                agentVm.tryListening(it)
            }
        }

        binding.ivBgMusic.setOnSingleClickListener(600L) {
            // Stops the voice preview first so that only one of the two players shows its
            // animation. The playback callback swaps the pause animation back to the play icon.
            selectedBgMusic?.musicUrl?.let { musicUrl ->
                stopTimbrePlayer()
                binding.ivBgMusic.visibility = View.GONE
                binding.lotView2.visibility = View.VISIBLE //显示暂停按钮
                binding.lotView2.playAnimation()
                VoicePlayer.getInstance().playUrl(musicUrl, null, null) {
                    stopBgMusicPlayer()
                }
            }
        }

        // The animated view acts as the pause button for its player.
        binding.lotView.setOnSingleClickListener(600L) {
            stopTimbrePlayer()
            VoicePlayer.getInstance().stopPlayback()
        }

        binding.lotView2.setOnSingleClickListener(600L) {
            stopBgMusicPlayer()
            VoicePlayer.getInstance().stopPlayback()
        }

        binding.ctvTitle.setBackListener {
            onBackPressed()
        }

        binding.clGenderFemale.setOnSingleClickListener(600L) {
            genderType = 0
            updateGenderViews()
        }

        binding.clGenderMale.setOnSingleClickListener(600L) {
            genderType = 1
            updateGenderViews()
        }

        binding.clGenderOther.setOnSingleClickListener(600L) {
            genderType = 2
            updateGenderViews()
        }

        // Uses the same generation request as an uploaded background, so a local background is
        // uploaded first.
        binding.clAiEdit.setOnSingleClickListener(600L) {
            aiFlag = true
            requestGenerateInfo()
        }

        binding.etAgentName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any name change re-checks the buttons and rewrites the agent-name tag inside the
            // setting text. An empty name is replaced by the "unknown" string, so the tag never
            // becomes empty.
            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
                var agentName = binding.etAgentName.text.toString()
                if (agentName.isEmpty()) {
                    agentName = getString(R.string.text_unknow)
                }
                TaggedTextEditor.replaceAgentName(binding.etSetting, agentName)
            }

        })

        binding.etSetting.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
            }

        })

        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
            }

        })

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
            }

        })

        // Tapping the field makes it clickable again and gives it focus.
        binding.etSetting.setOnSingleClickListener(600L) {
            if (!binding.etSetting.isClickable) {
                binding.etSetting.isClickable = true  // 恢复可点击状态
                binding.etSetting.requestFocus()  // 请求焦点
            }
        }

        binding.etIntro.setOnSingleClickListener(600L) {
            if (!binding.etIntro.isClickable) {
                binding.etIntro.isClickable = true  // 恢复可点击状态
                binding.etIntro.requestFocus()  // 请求焦点
            }
        }

        binding.etRemark.setOnSingleClickListener(600L) {
            if (!binding.etRemark.isClickable) {
                binding.etRemark.isClickable = true  // 恢复可点击状态
                binding.etRemark.requestFocus()  // 请求焦点
            }
        }

        binding.btnConfirm.setConfirmListener {
            onConfirmSubmit()
        }
        binding.clBtnCreate.setOnSingleClickListener(600L) {
            showImageSourceDialog()
        }
        // Drops every image field and returns to the initial create layout.
        binding.clChangeStyle.setOnSingleClickListener(600L) {
            resetImages()
            setCompletedLayout(false, false)
        }
        binding.clBtnCreateStub.setOnTouchListener { v, event ->
            onCreateStubTouch(v, event)
        }
        binding.clAvatar.setOnSingleClickListener(600L) {
            // A local background path wins over the remote URL as the clipping source. Clip type 1
            // is passed through to ClipImageActivity.
            val source = bgPath ?: bgUrl
            if (source != null) {
                launchClipImage(Uri.parse(source), 1)
            }
        }
        // Generation starts only when no generation is running and genAgentInfo has already
        // arrived on the event bus.
        binding.tvGenImage.setOnSingleClickListener(600L) {
            if (!isGenImage) {
                genAgentInfo?.let {
                    clearPhotos()
                    setGenImageMode(true)
                    agentVm.generateImageAsync(it)
                }
            }
        }
        binding.clHeadView.setOnSingleClickListener(600L) {
            if (!isGenImage) {
                showImageSourceDialog()
            }
        }
        // Tapping the row flips both switches together; each flip re-checks the buttons through
        // its listener.
        binding.llExSetting.setOnSingleClickListener(600L) {
            binding.swCommentSetting.isChecked = !binding.swCommentSetting.isChecked
            binding.swPublicSetting.isChecked = !binding.swPublicSetting.isChecked
        }
        binding.swPublicSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            onPublicChecked(buttonView, isChecked)
        }
        binding.swCommentSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            onCommentChecked(buttonView, isChecked)
        }
    }

    /**
     * The clip type goes as an extra and the source image as the intent data. The result comes
     * back through activityLauncher to onClipResult.
     */
    private fun launchClipImage(uri: Uri?, type: Int) {
        val intent = Intent(this, ClipImageActivity::class.java)
        intent.putExtra("clip_type", type)
        intent.data = uri
        activityLauncher.launch(intent)
    }

    /**
     * Only an OK result whose URI resolves to a file path is used. It becomes the local avatar,
     * and the old upload URL is cleared so the next submit uploads the new crop.
     */
    private fun onClipResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                val path = CacheUtil.getPathFromUri(this, uri)
                if (path != null) {
                    avatarPath = path
                    avatarUploadUrl = null
                    path.loadImageUrl(binding.civAvatar)
                    refreshConfirmState()
                }
            }
        }
    }

    /**
     * The play icon is restored only when a voice is selected, so nothing appears to play before a
     * choice is made.
     */
    fun stopTimbrePlayer() {
        binding.lotView.cancelAnimation()
        binding.lotView.visibility = View.GONE
        if (selectedTimbre != null) {
            binding.ivTimbre.visibility = View.VISIBLE //播放按钮
        }
    }

    fun stopBgMusicPlayer() {
        binding.lotView2.cancelAnimation()
        binding.lotView2.visibility = View.GONE
        if (selectedBgMusic != null) {
            binding.ivBgMusic.visibility = View.VISIBLE //播放按钮
        }
    }

    override fun initView() {
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        // A tapped preview uses the full image at the same index as background and the tapped
        // thumbnail as avatar. For example, position 2 with 4 entries uses imgList[2]. A position
        // past imgList falls back to the tapped URL for both.
        preViewPhotoAdapter = PreViewPhotoAdapter(this) { url, position ->
            applyPhotoUrls(if (position < imgList.size) imgList[position] else url, url)
        }
        binding.rlvPreViewPhotos.layoutManager = manager
        binding.rlvPreViewPhotos.addItemDecoration(
            object : RecyclerView.ItemDecoration() {}
        )
        binding.rlvPreViewPhotos.adapter = preViewPhotoAdapter

        initIntentState()

        binding.lotView.setAnimation("timbre_player.json")
        binding.lotView2.setAnimation("timbre_player.json")
    }

    /**
     * Clears all six image fields (remote, local and uploaded, for both background and avatar),
     * restores the placeholders and re-checks the buttons, which disables confirm because no
     * background remains.
     */
    private fun resetImages() {
        clearBgUrls()
        clearBgPaths()
        clearAvatarPaths()

        binding.civAvatar.setImageResource(R.drawable.ic_place_holder)
        binding.ivAgentBg.setImageResource(R.color.color_121214)
        binding.maskView.visibility = View.GONE

        preViewPhotoAdapter.clearSelection()
        refreshConfirmState()
    }

    /**
     * isCompleted shows the filled head in place of the create buttons. isEdit only controls
     * whether "change style" is offered.
     */
    private fun setCompletedLayout(isCompleted: Boolean, isEdit: Boolean) {
        if (isCompleted) {
            binding.clBtnCreateStub.visibility = View.GONE
            binding.clBtnCreate.visibility = View.GONE
            binding.clHead.visibility = View.VISIBLE
            binding.rlvPreViewPhotos.visibility = View.GONE
            binding.tvGenImage.visibility = View.GONE
            if (isEdit) {
                binding.clChangeStyle.visibility = View.GONE //隐藏更换头像，生成形象时候要显示
            } else {
                binding.clChangeStyle.visibility = View.VISIBLE
            }
        } else {
            binding.clBtnCreateStub.visibility = View.VISIBLE
            binding.clBtnCreate.visibility = View.VISIBLE
            binding.clHead.visibility = View.GONE
            binding.clLoading.visibility = View.GONE
            binding.rlvPreViewPhotos.visibility = View.GONE
            binding.tvGenImage.visibility = View.GONE
        }
    }

    /**
     * Resets the images first, so a generation always starts with no background and the confirm
     * button disabled.
     */
    private fun showLoadingState() {
        resetImages()

        binding.clBtnCreateStub.visibility = View.GONE
        binding.clBtnCreate.visibility = View.GONE
        binding.clHead.visibility = View.VISIBLE
        binding.clLoading.visibility = View.VISIBLE
        binding.rlvPreViewPhotos.visibility = View.VISIBLE
        binding.tvGenImage.visibility = View.VISIBLE
    }

    fun hideLoadError() {
        binding.ivLoadImageError.visibility = View.GONE
        binding.tvLoadErrorTips.visibility = View.GONE
    }

    fun startGenProgress(bean: GenImageIdBean) {
        showLoadingState()
        hideLoadError()

        // Adds one placeholder per expected image and scrolls to the first of them. For example, 7
        // items of which 4 are placeholders gives a target index of 3.
        preViewPhotoAdapter.addPlaceholders(bean.maxOutPutSize)
        val itemCount = preViewPhotoAdapter.itemCount
        val lastPosition =itemCount-preViewPhotoAdapter.placeholders.size
        smoothScrollTo(lastPosition, binding.rlvPreViewPhotos.layoutManager)

        showLoadingAnim()
        countDownTimer?.cancel()
        // Fake progress over 33 seconds, ticking every second. Whole elapsed seconds times 3,
        // minus a random 0 to 2, clamped at 0. At 21000 ms left: 12 s elapsed gives 36, shown as
        // 34 to 36. The last tick shows at most 96, and onFinish holds the display at 99 until
        // polling ends.
        countDownTimer = object : CountDownTimer(33_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                var progress = ((33_000 - millisUntilFinished) / 1_000) * 3L - Random.nextInt(3)
                if (progress < 0) {
                    progress = 0
                }
                updateProgress(progress, false)
            }

            //固定更新到99%
            override fun onFinish() {
                updateProgress(99L, false)
            }
        }.start()
    }

    /**
     * 99 and 100 both stop the timer, but only 100 hides the loading animation and the progress
     * text. The view changes are posted with runOnUiThread so they happen on the main thread
     * whichever thread calls this.
     */
    fun updateProgress(progress: Long, isMax: Boolean = false) {
        if (progress == 100L || progress == 99L) {
            countDownTimer?.cancel()
            if (progress == 100L) {
                hideLoadingAnim()
            }
        }
        runOnUiThread {
            binding.ivLoadImageError.visibility = View.GONE
            binding.tvLoadErrorTips.visibility = View.GONE
            if (progress < 100L) {
                binding.tvLoadTips.visibility = View.VISIBLE
                binding.tvLoadTips.text =
                    resources.getString(R.string.text_generate_photo_tip, "$progress%")
                preViewPhotoAdapter.progress = progress
                binding.tvProgress.visibility = View.VISIBLE
                binding.tvProgress.text = "$progress%"
            } else {
                binding.tvLoadTips.visibility = View.GONE
                binding.tvProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Ends generation mode and sends 100 so the timer and the animation stop. It then clears all
     * images, swaps the placeholders for error tiles and shows the error state.
     */
    fun showLoadError(isMax: Boolean = false) {
        setGenImageMode(false)
        hideLoadingAnim()
        updateProgress(100L, isMax)
        resetImages()
        binding.ivLoadImageError.visibility = View.VISIBLE
        binding.tvLoadErrorTips.visibility = View.VISIBLE
        preViewPhotoAdapter.replacePlaceholdersWithError()
        binding.civAvatar.setImageResource(R.drawable.ic_load_avatar_error)
        binding.tvProgress.visibility = View.GONE
        binding.tvLoadTips.visibility = View.GONE
    }

    /**
     * AI edit needs at least one of the four texts or a background image. Confirm needs all four
     * texts, a voice, a gender and a background (remote or local); the avatar and the music are
     * optional.
     */
    fun refreshConfirmState() {
        val agentName = binding.etAgentName.text.toString()
        val setting = binding.etSetting.text.toString()
        val intro = binding.etIntro.text.toString()
        val remark = binding.etRemark.text.toString()
        if (agentName.isEmpty() && setting.isEmpty() && intro.isEmpty() && remark.isEmpty() && bgUrl == null && bgPath == null) {
            setAiEditEnabled(false)
        } else {
            setAiEditEnabled(true)
        }
        if (agentName.isEmpty() || setting.isEmpty() || intro.isEmpty() || remark.isEmpty() || selectedTimbre == null || genderType == -1) {
            binding.btnConfirm.setEnableClick(false)
        } else {
            if (bgUrl == null && bgPath == null) {
                binding.btnConfirm.setEnableClick(false)
            } else {
                binding.btnConfirm.setEnableClick(true)
            }
        }
    }

    /**
     * Sets a generated remote background and drops any local background. The thumbnail becomes the
     * avatar only when no local avatar, for example a clipped one, is set, so a user crop survives
     * generation.
     */
    private fun applyGenImage(imageUrl: String, thumbnailUrl: String?) {
        bgUrl = imageUrl
        imageUrl.loadImageUrl(binding.ivAgentBg)

        clearBgPaths()
        if (avatarPath == null && thumbnailUrl != null) {
            avatarUrl = thumbnailUrl
            thumbnailUrl.loadImageUrl(binding.civAvatar)

            clearAvatarPaths()
        }

        setCompletedLayout(true, false)
        refreshConfirmState()
    }

    /**
     * Sets a local background and clears both remote URLs, so an older generated avatar cannot be
     * submitted with it. A thumbnail, when given, replaces the avatar as a local path.
     */
    private fun setBgImage(imageUrl: String?, thumbnailUrl: String?) {
        bgPath = imageUrl
        imageUrl.loadImageUrl(binding.ivAgentBg)

        bgUploadUrl = null
        clearBgUrls()

        thumbnailUrl?.let {
            avatarPath = it
            it.loadImageUrl(binding.civAvatar)

            avatarUploadUrl = null
        }

        setCompletedLayout(true, false)
        refreshConfirmState()
    }

    /**
     * Applies a chosen preview. Unlike applyGenImage, the thumbnail always replaces the avatar,
     * including a clipped one. The layout stays as it is; only the mask and "change style" are
     * shown.
     */
    private fun applyPhotoUrls(imageUrl: String, thumbnailUrl: String?) {
        hideLoadError()

        bgUrl = imageUrl
        imageUrl.loadImageWithThumbnailZoom(binding.ivAgentBg)

        clearBgPaths()

        thumbnailUrl?.let {
            avatarUrl = it
            it.loadImageUrl(binding.civAvatar)

            clearAvatarPaths()
        }


        binding.maskView.visibility = View.VISIBLE
        binding.clChangeStyle.visibility = View.VISIBLE
        refreshConfirmState()
    }

    private fun setAiEditEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.ivAiEdit.setImageResource(R.drawable.ic_ai_edit2)
            binding.tvAiEdit.setTextColor(getResources().getColor(R.color.color_B4E678))
            binding.clAiEdit.setEnabled(true)
        } else {
            binding.ivAiEdit.setImageResource(R.drawable.ic_ai_edit2_gray)
            binding.tvAiEdit.setTextColor(getResources().getColor(R.color.color_99FFFFFF))
            binding.clAiEdit.setEnabled(false)
        }
    }

    override fun initData() {
        // The voice and music picker screens send their choices back over these bus keys.
        LiveDataBus.getInstance().getLiveDataOf(
            "bus_select_timbre", TimbreBean::class.java
        ).observe(this) { timbre ->
            applyTimbre(timbre)
        }

        LiveDataBus.getInstance().getLiveDataOf(
            "bus_select_bg_music", BgMusicBean::class.java
        ).observe(this) {
            applyBgMusic(it)
        }

        // Generated agent info posted on this key replaces genAgentInfo, clears the earlier
        // previews and starts a new image generation.
        LiveDataBus.getInstance().getLiveDataOf(
            "bus_gen_agent_info", GenAgentInfo::class.java
        ).observe(this) { info ->
            clearPhotos()

            genAgentInfo = info
            setGenImageMode(true)
            agentVm.generateImageAsync(info)
        }

        quotaVm.benefitInfoResult.observe(this, object :
            ValueStateObserver<MemberBenefitInfo, String>() {
            // Caches the benefit info as JSON in preferences. When the response carries request
            // info, the insufficient-coin dialog is considered, as happens after the refresh the
            // create-failure handler makes with "update".
            override fun onSuccess(value: CustomNetResponse<MemberBenefitInfo, String>) {
                super.onSuccess(value)
                value.data?.let {
                    AppPreferences.getInstance().putString(
                        "sp_user_benefit_info", JsonUtils.toJson(it)
                    )
                }
                if (value.requestInfo?.reqInfo != null) {
                    showInsufficientCoinDialog()
                }
            }
        })
        agentVm.agentInfo.observe(this, object : LoadingStateObserver<GenerateAgentInfoBean>(this) {
            // Fills the form only when data is present, but onAgentGenDone runs on success and
            // failure alike.
            override fun onSuccess(value: GenerateAgentInfoBean?) {
                super.onSuccess(value)
                onAgentGenDone()
                value?.let {
                    fillAgentInfo(it)
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                onAgentGenDone()
            }
        })

        agentVm.vrAgentInfo.observe(this,object : LoadingStateObserver<VrAgentBean>(this){
            // On success, shows a toast and opens the chat detail screen marked as coming from
            // creation. Failure code 100011 refreshes the benefit info, which can lead to the coin
            // dialog.
            override fun onSuccess(value: VrAgentBean?) {
                super.onSuccess(value)
                AnalyticsTracker.trackRoleCreationLookBuildResult(1)
                value?.let {
                    val string = getString(R.string.text_toast_publish_success_tip)
                    ToastUtil.showToast(string)
                    ImDetailActivity.start(
                        this@CreateAgentRoleActivity, it, isFromCreate = true, isFinishOnBack = true
                    )
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                if (code==100011){
                    quotaVm.getMemberBenefit("update")
                }
                AnalyticsTracker.trackRoleCreationLookBuildResult(0)
            }
        } )

        agentVm.voiceUrl.observe(this, object : SimpleStateObserver<String>() {
            // Plays the voice preview URL and stops background music first, so the two animations
            // never run at once.
            override fun onSuccess(value: String?) {
                super.onSuccess(value)
                value?.let {
                    stopBgMusicPlayer()

                    binding.ivTimbre.visibility = View.GONE
                    binding.lotView.visibility = View.VISIBLE //显示暂停按钮
                    binding.lotView.playAnimation()
                    VoicePlayer.getInstance().playUrl(it, null, null) {
                        stopTimbrePlayer()
                    }
                }
            }
        })

        // Loading is always hidden first. A generation-info upload re-enters requestGenerateInfo,
        // now with bgUploadUrl set. A background upload then uploads the avatar if a local one is
        // still pending, otherwise it submits. An avatar upload submits. Of the failures, only the
        // generation-info upload is handled.
        uploadVm.upAgentIconStatus.observe(this) { result ->
            showLoading(false)
            if (result is UpAgentIconStatus.Success) {
                result.data?.run {
                    when (type) {
                        UploadType.AGENT_GEN_AI -> {
                            bgUploadUrl = url
                            requestGenerateInfo()
                        }
                        UploadType.AGENT_BG -> {
                            bgUploadUrl = url
                            if (avatarUploadUrl != null) {
                                submitAgent()
                            } else if (avatarPath != null) {
                                uploadImage(avatarPath!!, UploadType.AGENT_AVATAR)
                            } else {
                                submitAgent()
                            }
                        }
                        UploadType.AGENT_AVATAR -> {
                            avatarUploadUrl = url
                            submitAgent()
                        }
                        else -> {}
                    }
                }
            } else if (result is UpAgentIconStatus.Fail) {
                result.type?.let { t ->
                    when (t) {
                        UploadType.AGENT_GEN_AI -> {
                            onAgentGenDone()
                        }
                        else -> {}
                    }
                }
            }
        }

        // A returned async id starts server polling and the local fake progress together; any
        // error just leaves generation mode.
        agentVm.asyncId.observe(this) { state ->
            when (state) {
                is AsyncState.AsyncIdle -> {
                }
                is AsyncState.AsyncSuccess -> {
                    agentVm.startPolling(state.bean)
                    startGenProgress(state.bean)
                }
                is AsyncState.AsyncCodedError -> {
                    setGenImageMode(false)
                }
                else -> {
                    setGenImageMode(false)
                }
            }
        }
        // Both polling error states end in the same error display.
        agentVm.pollingState.observe(this) { state ->
            when (state) {
                is PollingState.PollingIdle -> {}
                is PollingState.PollingRunning -> {}
                is PollingState.PollingCompleted -> {
                    onPollingCompleted(state)
                }
                is PollingState.PollingError -> {
                    showLoadError()
                }
                is PollingState.PollingLoadError -> {
                    showLoadError()
                }
                else -> {}
            }
        }
    }

    /**
     * Previews are used only when both image lists are non-empty. The new batch is appended to the
     * adapter and to both lists, and the batch's first image and thumbnail are applied. Anything
     * else shows the load error.
     */
    private fun onPollingCompleted(state: PollingState.PollingCompleted) {
        setGenImageMode(false)
        val imageBean = state.data
        if (imageBean != null) {
            val images = imageBean.imgList
            val thumbnails = imageBean.thumbnailImgList
            if (!images.isNullOrEmpty() && !thumbnails.isNullOrEmpty()) {
                preViewPhotoAdapter.removePlaceholders()
                preViewPhotoAdapter.addItems(thumbnails)
                imgList.addAll(images)
                thumbnailList.addAll(thumbnails)
                applyPhotoUrls(images[0], thumbnails[0])
                updateProgress(100L)
                return
            }
            showLoadError()
        } else {
            showLoadError()
        }
    }

    fun clearPhotos() {
        imgList.clear()
        thumbnailList.clear()
        preViewPhotoAdapter.clear()
    }

    fun onAgentGenStart() {
    }

    fun onAgentGenDone() {
    }

    /**
     * Works in two phases. A local background that has no upload URL yet is uploaded first, and
     * the upload observer calls this method again. Otherwise the request is sent with gender -1 as
     * null and the uploaded URL preferred over the remote one.
     */
    fun requestGenerateInfo() {
        onAgentGenStart()
        val agentName = binding.etAgentName.text.toString()
        val setting = binding.etSetting.text.toString()
        val intro = binding.etIntro.text.toString()
        val remark = binding.etRemark.text.toString()

        val path = bgPath
        if (path != null && bgUploadUrl == null) {
            uploadImage(path, UploadType.AGENT_GEN_AI)
        } else {
            val requestBean = GenerateInfoReqBean(
                agentName,
                if (genderType == -1) {
                    null
                } else {
                    genderType
                },
                setting,
                intro,
                remark,
                bgUploadUrl ?: bgUrl,
            )
            agentVm.generateAgentInfo(requestBean)
        }
    }

    /**
     * The loading state shown here is hidden by the upAgentIconStatus observer when the upload
     * reports back.
     */
    fun uploadImage(image: String, type: UploadType) {
        showLoading(true)
        uploadVm.uploadLocalAgentImage(image, type)
    }

    /**
     * Each setText fires the matching text watcher, which re-checks the buttons and, for the name,
     * rewrites the name tag in the setting.
     */
    private fun fillAgentInfo(agentInfo: GenerateAgentInfoBean) {
        binding.etAgentName.setText(agentInfo.roleName)
        binding.etAgentName.setSelection(binding.etAgentName.text?.length ?: 0)

        binding.etSetting.setText(agentInfo.chatBg)
        binding.etSetting.setSelection(binding.etSetting.text?.length ?: 0)

        binding.etIntro.setText(agentInfo.roleIntroduction)
        binding.etIntro.setSelection(binding.etIntro.text?.length ?: 0)

        binding.etRemark.setText(agentInfo.openingRemarks)
        binding.etRemark.setSelection(binding.etRemark.text?.length ?: 0)

        genderType = agentInfo.genderType
        val timbreList = agentInfo.recommendedVoiceList
        // The first recommended voice is selected automatically, and the whole list is kept for
        // the voice picker.
        if (!timbreList.isNullOrEmpty()) {
            recommendedVoices = timbreList
            val recommendedVoice = timbreList[0]
            applyTimbre(recommendedVoice)
        }
        updateGenderViews()

        // A generated background is applied only when the response has one; it also switches the
        // layout to the filled head.
        agentInfo.chatBgUrl?.let {
            applyGenImage(it, agentInfo.chatBgThumbnaiUrl)
        }
    }

    /**
     * isGenImage blocks a second generation and blocks the image source dialog from the head view
     * while one is running.
     */
    fun setGenImageMode(enable: Boolean) {
        isGenImage = enable
        preViewPhotoAdapter.setGenImageLoading(isGenImage)
    }

    private fun submitAgent() {
        val agentName = binding.etAgentName.text.toString()
        val intro = binding.etIntro.text.toString()
        val remark = binding.etRemark.text.toString()
        // The setting text is sent with the user and agent-name values turned back into their
        // {{user}} and {{agentName}} tokens.
        val setting = TaggedTextEditor.restorePlaceholders(binding.etSetting, "{{user}}", "{{agentName}}")
        val requestBean = CreateAgentReqBean(
            voiceName = selectedTimbre?.voiceName,
            voiceCode = selectedTimbre?.voiceCode,
            icon = avatarUploadUrl ?: avatarUrl,
            chatBgMusicName = selectedBgMusic?.musicName,
            chatBgMusicId = selectedBgMusic?.id,
            chatBgMusicUrl = selectedBgMusic?.musicUrl,
            roleIntroduction = intro,
            chatBg = setting,
            openingRemarks = remark,
            roleName = agentName,
            genderType = genderType,
            chatBgUrl = bgUploadUrl ?: bgUrl,
            isPublic = if (binding.swPublicSetting.isChecked) {
                1
            } else {
                0
            },
            allowComment = if (binding.swCommentSetting.isChecked) {
                1
            } else {
                0
            },
            agentType = createAgentType,
        )
        // Create adds the figure's device and figure codes only when the screen was opened with a
        // figure. Edit sends the existing agent's id, or 0 when no agent was passed.
        if (jumpType == 1) {
            if (figureBean != null) {
                requestBean.deviceCode = figureBean?.deviceId
                requestBean.figureCode = figureBean?.figureId
            }
            agentVm.createAgent(requestBean)
        } else {
            requestBean.id = vrAgentBean?.id ?: 0L
            agentVm.updateAgent(requestBean)
        }
    }


    private fun showLoadingAnim() {
        binding.lavPb.visibility = View.VISIBLE
        binding.lavPb.setAnimation("create_loading.json")
        binding.lavPb.playAnimation()
    }

    private fun hideLoadingAnim() {
        binding.lavPb.visibility = View.GONE
        binding.lavPb.cancelAnimation()
    }

    private fun smoothScrollTo(toItemIndex: Int, lm: RecyclerView.LayoutManager?) {
        val scroller = object : LinearSmoothScroller(this) {

            // Doubling the deceleration time makes the scroll to the placeholders slower.
            override fun calculateTimeForDeceleration(dx: Int): Int {
                return super.calculateTimeForDeceleration(dx) * 2
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            // Always returns the offset that lines the item's start up with the list's start,
            // ignoring snapPreference.
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                return boxStart - viewStart
            }
        }
        scroller.targetPosition = toItemIndex
        lm?.startSmoothScroll(scroller)
    }

    override fun getStatusBarTargetView(): View {
        return binding.statusBarView
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        VoicePlayer.getInstance().stopPlayback()
        countDownTimer?.cancel()
        binding.lotView.cancelAnimation()
        binding.lotView2.cancelAnimation()
        binding.ivAiLoading.clearAnimation()
    }

    /**
     * Stops any playback when leaving the screen and puts both players back to their play icons.
     */
    override fun onPause() {
        super.onPause()
        VoicePlayer.getInstance().stopPlayback()
        stopTimbrePlayer()
        stopBgMusicPlayer()
    }

    /**
     * Picks the next step before creating or updating. With no local image it submits at once.
     * With both upload URLs set it submits. With a local background not yet uploaded, it uploads
     * that first and the observer continues the chain. Otherwise it uploads a pending local
     * avatar, or submits.
     */
    private fun onConfirmSubmit() {
        val path = bgPath
        if (path == null && avatarPath == null) {
            submitAgent()
        } else {
            val uploadUrl = bgUploadUrl
            if (uploadUrl != null && avatarUploadUrl != null) {
                submitAgent()
            } else if (path != null && uploadUrl == null) {
                uploadImage(path, UploadType.AGENT_BG)
            } else {
                val avatar = avatarPath
                if (avatar != null && avatarUploadUrl == null) {
                    uploadImage(avatar, UploadType.AGENT_AVATAR)
                } else {
                    submitAgent()
                }
            }
        }
    }


    /**
     * Clears the remote avatar URL together with the remote background, because they are set as a
     * pair.
     */
    private fun clearBgUrls() {
        bgUrl = null
        avatarUrl = null
    }

    private fun clearBgPaths() {
        bgPath = null
        bgUploadUrl = null
    }

    private fun clearAvatarPaths() {
        avatarPath = null
        avatarUploadUrl = null
    }

    /**
     * Shown only when the cached coin balance is below 300, the same amount given to the dialog as
     * the cost.
     */
    private fun showInsufficientCoinDialog() {
        val coinBalance = SpEx.getCoinBalance()
        val isInsufficient = coinBalance < 300L
        if (!isInsufficient) return
        val confirmText = getString(R.string.text_charge_vr_coin)
        CoinConfirmDialogBuilder(this@CreateAgentRoleActivity)
            .setMessage(getString(R.string.text_ass_role))
            .setBalance(coinBalance)
            .setCost(300L)
            .setInsufficient(isInsufficient)
            .setConfirm(confirmText) {
                VrCoinActivity.launch(
                    this@CreateAgentRoleActivity
                )
            }
            .setCancel(getString(R.string.text_cancel)) { it.dismiss() }
            .build()
            .show()
    }

    /**
     * Choosing a voice also reveals its play icon and can enable the confirm button.
     */
    private fun applyTimbre(timbre: TimbreBean) {
        binding.tvSelectVoice.text = timbre.voiceName
        binding.tvSelectVoice.setTextColor(resources.getColor(R.color.color_F3F3F3))
        binding.ivTimbre.visibility = View.VISIBLE
        selectedTimbre = timbre
        refreshConfirmState()
    }

    private fun applyBgMusic(bgMusic: BgMusicBean) {
        binding.tvSelectBgMusic.text = bgMusic.musicName
        binding.tvSelectBgMusic.setTextColor(resources.getColor(R.color.color_F3F3F3))
        binding.ivBgMusic.visibility = View.VISIBLE
        selectedBgMusic = bgMusic
        refreshConfirmState()
    }

    /**
     * Resets all three gender tiles, then highlights the one matching genderType. -1 leaves none
     * highlighted. Ends by re-checking the buttons.
     */
    fun updateGenderViews() {
        binding.clGenderMale.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_default, null)
        binding.ivGenderMale.setImageResource(R.drawable.ic_gender_male)

        binding.clGenderFemale.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_default, null)
        binding.ivGenderFemale.setImageResource(R.drawable.ic_gender_female)

        binding.clGenderOther.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_default, null)
        binding.ivGenderOther.setImageResource(R.drawable.ic_gender_other)

        when (genderType) {
            0 -> {
                binding.clGenderFemale.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_select, null)
                binding.ivGenderFemale.setImageResource(R.drawable.ic_gender_female_select)
            }
            1 -> {
                binding.clGenderMale.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_select, null)
                binding.ivGenderMale.setImageResource(R.drawable.ic_gender_male_select)
            }
            2 -> {
                binding.clGenderOther.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_select, null)
                binding.ivGenderOther.setImageResource(R.drawable.ic_gender_other_select)
            }
        }
        refreshConfirmState()
    }

    override fun onBackPressed() {
        val agentName = binding.etAgentName.text.toString()
        val setting = binding.etSetting.text.toString()
        val intro = binding.etIntro.text.toString()
        val remark = binding.etRemark.text.toString()
        // In create mode, any entered text, selection, gender or image leads to the exit prompt.
        // In edit mode the prompt appears only while confirm is enabled, meaning there are unsaved
        // changes.
        if (jumpType == 1) {
            if (agentName.isEmpty() && setting.isEmpty() && intro.isEmpty() && remark.isEmpty() && selectedTimbre == null && selectedBgMusic == null && genderType == -1 && avatarPath == null && bgPath == null && bgUrl == null) {
                super.onBackPressed()
            } else {
                showExitDialog()
            }
        } else if (isConfirmEnabled()) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun isConfirmEnabled(): Boolean {
        return binding.btnConfirm.getEnableClick()
    }

    private fun showExitDialog() {
        val title = getString(R.string.dialog_title_eixt_publish)
        val message = getString(R.string.dialog_msg_exit_publish)
        val negative = getString(R.string.text_cancel)
        val positive = getString(R.string.text_exit)
        BindFigureDialogBuilder(this@CreateAgentRoleActivity)
            .setTitle(title)
            .setMessage(message)
            .setCancel(negative) { it.dismiss() }
            .setConfirm(positive) {
                // The activity is finished before the dialog is dismissed.
                finish()
                it.dismiss()
            }
            .build().show()
    }

    private fun showImageSourceDialog() {
        AnalyticsTracker.trackRoleCreationLookAiClick()
        // The first option opens the style screen (type 1), whose result arrives through the
        // generation-info bus. The second opens the photo picker, whose result reaches setBgImage.
        PhotoSourceDialog(
            this,
            {
                AnalyticsTracker.trackRoleCreationLookStart(1)
                CreateAgentStyleActivity.start(this, 1)
            },
            {
                AnalyticsTracker.trackRoleCreationLookStart(2)
                takePhotoHelper.takePhoto()
            }
        ).show()
    }
}
