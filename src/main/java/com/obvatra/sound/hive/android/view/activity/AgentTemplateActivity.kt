/*
 * Runs the form that creates an agent from a template or edits an existing agent, then submits it.
 * Pickers, other screens and the LiveDataBus observers in initData feed picked images, avatar,
 * voice and music into fields, and each change calls updateConfirmButton to decide whether the
 * confirm button is enabled. On confirm, any local background and local avatar are uploaded one at
 * a time through uploadVM. The upAgentIconStatus observer chains from one upload result to the
 * next step and ends in submitAgent, which calls create or update on createAgentVM. The
 * vrAgentInfo observer then shows a toast and opens the chat detail screen.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.AIQuestAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.bus.RoleImageInfo
import com.obvatra.sound.hive.android.bean.bus.RoleTempInfo
import com.obvatra.sound.hive.android.bean.request.CreateAgentReqBean
import com.obvatra.sound.hive.android.bean.response.AgentTempBean
import com.obvatra.sound.hive.android.bean.response.BgMusicBean
import com.obvatra.sound.hive.android.bean.response.TimbreBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.status.UpAgentIconStatus
import com.obvatra.sound.hive.android.bean.status.UploadType
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityAgentTemplateBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.observe
import com.obvatra.sound.hive.android.network.observer.LoadingStateObserver
import com.obvatra.sound.hive.android.viewmodel.CreateAgentRoleActivityVM
import com.obvatra.sound.hive.android.viewmodel.upload.UploadFileVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ImagePicker
import unnamed.InputDialog
import unnamed.InputDialog2
import unnamed.PhotoSourceDialog
import unnamed.ToastUtils

/**
 * Its layout binding is the only view access, and jumpType decides on every path whether this is
 * create (1) or edit (2).
 */
class AgentTemplateActivity :
    BaseDbActivity<ActivityAgentTemplateBinding>(R.layout.activity_agent_template) {
    /**
     * createAgentVM sends the create or update request and publishes its result on vrAgentInfo;
     * uploadVM uploads images and reports each result on upAgentIconStatus.
     */
    private val createAgentVM by viewModel<CreateAgentRoleActivityVM>()
    private val uploadVM by viewModel<UploadFileVM>()

    /**
     * Server URLs gathered during one confirm. The background URL is stored here when the AGENT_BG
     * upload returns, so it is still at hand when the later avatar upload result arrives.
     */
    private var chatBgUrl: String? = null
    private var avatarNetUrl: String? = null

    private val questList = mutableListOf<String>()
    private lateinit var aiQuestAdapter: AIQuestAdapter

    /**
     * 1 means create from a template, 2 means edit an existing agent. It is read from the intent
     * in initView with a default of 1, and it picks the button label, create versus update, and
     * whether the picture can be changed.
     */
    private var jumpType = 1

    /**
     * Set only by startFromTemplate and sent as agentType; on the edit path it stays 0.
     */
    private var createAgentType = 0

    /**
     * In create mode this comes from the intent extra, in edit mode from agent.templateDetail.
     * fillTemplateInfo and submitAgent read it.
     */
    private var template: AgentTempBean? = null

    private var vrAgent: VrAgentBean? = null

    /**
     * Assigned in initListeners; showPhotoSourceDialog depends on it being set first.
     */
    private lateinit var takePhotoHelper: ImagePicker


    /**
     * Path of a local background image. It and roleTempInfo exclude each other: showLocalPhoto
     * clears roleTempInfo and showRoleTemp clears this.
     */
    private var localPhotoPath: String? = null


    /**
     * Local avatar file still waiting for upload; when non-null, confirm uploads it as
     * AGENT_AVATAR.
     */
    private var avatarLocalPath: String? = null


    private var timbre: TimbreBean? = null


    private var bgMusic: BgMusicBean? = null


    /**
     * Network image choice (background URL, avatar path); in edit mode it wraps the agent's saved
     * images.
     */
    private var roleTempInfo: RoleTempInfo? = null

    /**
     * Comes from the bus_update_role_image_info event. It decides whether confirm starts with a
     * background upload and how upload results are read in initData.
     */
    private var localImage = false

    companion object {
        /**
         * Create entry: jump type 1, with the template and the agent type passed as extras.
         */
        fun startFromTemplate(context: Context, bean: AgentTempBean?, createAgentType: Int) {
            val intent = Intent(context, AgentTemplateActivity::class.java)
            intent.putExtra("intent_agent_temp_bean", bean)
            intent.putExtra("intent_create_agent_type", createAgentType)
            intent.putExtra("intent_agent_temp_jump_type", 1)
            context.startActivity(intent)
        }

        /**
         * Edit entry: jump type 2 and no agent type, so createAgentType stays 0.
         */
        fun startFromAgent(context: Context, bean: VrAgentBean?) {
            val intent = Intent(context, AgentTemplateActivity::class.java)
            intent.putExtra("intent_agent_bean", bean)//这是用于编辑的bean
            intent.putExtra("intent_agent_temp_jump_type", 2)
            context.startActivity(intent)
        }
    }

    /**
     * Caps the list at 4 questions. With 3 items, a tap adds an empty fourth, the label becomes
     * "(4/4)" and the add control turns gray; the remove callback in initView restores the colors.
     */
    fun onAiAddClick(view: View) {
        if (aiQuestAdapter.itemCount >= 4) {
            return
        }
        aiQuestAdapter.addEmptyQuest()
        binding.tvAiNum.text = "(${aiQuestAdapter.itemCount}/4)"
        if (aiQuestAdapter.itemCount == 4) {
            binding.ivAiAdd.setImageResource(R.drawable.ic_ai_add_gray)
            binding.tvAiAdd.setTextColor(App.instance.getColor(R.color.color_99FFFFFF))
        }
    }

    /**
     * In edit mode the picture cannot be replaced from here.
     */
    fun onAddIconClick(view: View) {
        if (jumpType == 2) {
            return
        }
        showPhotoSourceDialog()
    }


    /**
     * Enabled only with a non-empty name and remark, a chosen timbre, and either a local photo or
     * roleTempInfo. Example: name "A", remark "Hi", timbre set, intro section hidden, but no
     * picture gives disabled. Background music and questions are not checked.
     */
    private fun updateConfirmButton() {
        val name = binding.etRoleName.text.toString()
        val intro = binding.etRoleIntro.text.toString()
        val remark = binding.etRoleRemark.text.toString()
        var introOk = intro.isNotEmpty()
        // The intro counts as filled when its section is hidden, which fillTemplateInfo sets from
        // the template's isSupportIntroduction.
        if (binding.clIntro.visibility != View.VISIBLE) {
            introOk = true
        }

        if (name.isNotEmpty()
            && introOk //如果介绍栏隐藏就不需要判断
            && remark.isNotEmpty()
            && timbre != null
        ) {
            if (localPhotoPath == null && roleTempInfo == null) {
                binding.btnConfirm.setEnableClick(false)
            } else {
                binding.btnConfirm.setEnableClick(true)
            }

        } else {
            binding.btnConfirm.setEnableClick(false)
        }
    }


    /**
     * Passes the current voice; a new one is applied by showTimbre, which the bus_select_timbre
     * observer in initData calls.
     */
    fun onSelectVoiceClick(view: View) {
        VoiceSelectActivity.start(this, timbre)
    }

    /**
     * Passes the current music; a new one is applied by showBgMusic via the bus_select_bg_music
     * observer.
     */
    fun onSelectBgMusicClick(view: View) {
        BgMusicSelectActivity.start(this, bgMusic)
    }

    /**
     * The dialog starts with the current text and hint. Writing the result back fires the intro
     * TextWatcher, and the cursor is moved to the end.
     */
    fun onIntroEditClick(view: View) {
        val intro = InputDialog2(
            this,
            inputText = binding.etRoleIntro.text,
            hintString = binding.etRoleIntro.hint.toString()
        ) { s ->
            binding.etRoleIntro.setText(s)
            binding.etRoleIntro.setSelection(binding.etRoleIntro.text?.length ?: 0)
        }
        intro.show()
        intro.requestInputFocus()
    }

    /**
     * Same as the intro editor but limits input to 200 characters.
     */
    fun onRemarkEditClick(view: View) {
        val remark = InputDialog2(
            this,
            inputText = binding.etRoleRemark.text,
            maxLength = 200,
            hintString = binding.etRoleRemark.hint.toString()
        ) { s ->
            binding.etRoleRemark.setText(s)
            binding.etRoleRemark.setSelection(binding.etRoleRemark.text?.length ?: 0)
        }
        remark.show()
        remark.requestInputFocus()
    }


    /**
     * Opens the avatar editor on the network background when roleTempInfo is set, otherwise on the
     * local photo, passing the current local avatar. With neither set, nothing happens.
     */
    fun onPhotoClick(view: View) {
        val info = roleTempInfo
        if (info != null) {
            EditAvatarActivity.start(this, null, info.netImageUrl, avatarLocalPath)
        } else {
            val localPath = localPhotoPath
            if (localPath != null) {
                EditAvatarActivity.start(this, localPath, null, avatarLocalPath)
            }
        }
    }


    /**
     * Four paths. Local background plus local avatar: upload the background, then the observer
     * uploads the avatar, then submit. Local background only: upload it and use its thumbnail as
     * avatar. Not local but local avatar: upload the avatar, then submit. Neither: submit the
     * network URLs at once.
     */
    fun onConfirmClick(view: View) {
        // Cleared so URLs from an earlier attempt are not reused by the upload observer.
        chatBgUrl = null
        avatarNetUrl = null
        if (localImage) {//本地图片，需要上传
            localPhotoPath?.let {
                uploadAgentImage(it, UploadType.AGENT_BG)
            }
        } else {//不是本地图片
            if (avatarLocalPath != null) {//本地头像，需要上传
                avatarLocalPath?.let {
                    uploadAgentImage(it, UploadType.AGENT_AVATAR)
                }
            } else {//不是本地图片，不是本地头像
                submitAgent(roleTempInfo?.netImageUrl, roleTempInfo?.avatarNetPath)
            }
        }
    }

    /**
     * Toggles the extended settings section. The scroll is posted so it runs after layout has
     * measured the newly visible section.
     */
    fun onExSettingClick(view: View) {
        binding.clExSetting.visibility = if (binding.clExSetting.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (binding.clExSetting.visibility == View.VISIBLE) {
            binding.ivExArrow.setImageResource(R.drawable.ic_arrow_up)
            binding.nsv.post {
                scrollToBottom()
            }
        } else {
            binding.ivExArrow.setImageResource(R.drawable.ic_arrow_down3)
        }
    }


    fun scrollToBottom() {
        binding.nsv.fullScroll(View.FOCUS_DOWN)
    }


    /**
     * The switches don't change the enable rules; they only re-run the check.
     */
    fun onPublicChecked(button: CompoundButton, check: Boolean) {
        updateConfirmButton()
    }


    fun onCommentChecked(button: CompoundButton, check: Boolean) {
        updateConfirmButton()
    }


    /**
     * Switches to a local background and drops any network choice; the arrow is hidden in edit
     * mode to match the disabled picture change.
     */
    fun showLocalPhoto(photoPath: String?) {
        roleTempInfo = null
        localPhotoPath = photoPath
        binding.clEmptyAdd.visibility = View.GONE
        if (jumpType == 2) {
            binding.ivArrowNext.visibility = View.GONE
        } else {
            binding.ivArrowNext.visibility = View.VISIBLE
        }
        binding.rclPhoto.visibility = View.VISIBLE
        photoPath.loadImageUrl(binding.ivPhoto)
        updateConfirmButton()
    }


    /**
     * Takes the avatar path from the bean, overwriting any earlier local avatar, and clears the
     * local photo.
     */
    fun showRoleTemp(bean: RoleTempInfo?) {
        roleTempInfo = bean
        avatarLocalPath = bean?.avatarLocalPath
        localPhotoPath = null
        binding.clEmptyAdd.visibility = View.GONE
        if (jumpType == 2) {
            binding.ivArrowNext.visibility = View.GONE
        } else {
            binding.ivArrowNext.visibility = View.VISIBLE
        }
        binding.rclPhoto.visibility = View.VISIBLE
        roleTempInfo?.let {
            it.netImageUrl.loadImageUrl(binding.ivPhoto)
        }
        updateConfirmButton()
    }

    /**
     * A null bean clears both the label and the selection.
     */
    fun showBgMusic(bean: BgMusicBean?) {
        binding.tvSelectBgMusic.text = bean?.musicName
        bgMusic = bean
        updateConfirmButton()
    }

    fun showTimbre(bean: TimbreBean?) {
        binding.tvSelectVoice.text = bean?.voiceName
        timbre = bean
        updateConfirmButton()
    }

    /**
     * Loading is hidden again in the upAgentIconStatus observer on Success or Fail.
     */
    fun uploadAgentImage(imagePath: String, type: UploadType) {
        showLoading(true)
        uploadVM.uploadLocalAgentImage(imagePath, type)
    }

    /**
     * Reads the mode first, because the adapter setup, template display and prefill below all
     * branch on it.
     */
    override fun initView() {
        jumpType = intent.getIntExtra("intent_agent_temp_jump_type", 1)
        createAgentType = intent.getIntExtra("intent_create_agent_type", 0)


        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        // The input callback edits one question in a dialog limited to 100 characters and writes
        // it back at that position. The remove callback resets the add control, since the count is
        // now below 4.
        aiQuestAdapter = AIQuestAdapter(onAiInputClick = { position ->
            updateConfirmButton()
            val s = aiQuestAdapter.items[position]
            val it = InputDialog(
                this,
                inputText = s,
                hintString = App.instance.getString(R.string.text_hint_ai_quest),
                maxLength = 100,
                onInputResult = {
                    aiQuestAdapter.updateItem(it.toString(), position)
                })
            it.show()
            it.showKeyboardDelayed()

        }, onAiItemRemove = { position ->
            aiQuestAdapter.removeItem(position)
            binding.tvAiNum.text = "(${aiQuestAdapter.itemCount}/4)"
            binding.ivAiAdd.setImageResource(R.drawable.ic_ai_add)
            binding.tvAiAdd.setTextColor(App.instance.getColor(R.color.color_F3F3F3))
            updateConfirmButton()
        })

        binding.rclAi.layoutManager = manager
        binding.rclAi.adapter = aiQuestAdapter

        if (jumpType == 1) {
            template =
                intent.getSerializableExtra("intent_agent_temp_bean") as AgentTempBean?
            fillTemplateInfo()

            // Starts with one empty slot so there is a field to type into; the counter shows
            // "(1/4)".
            aiQuestAdapter.setItems(mutableListOf(""))
            binding.tvAiNum.text = "(${aiQuestAdapter.itemCount}/4)"

        } else {
            vrAgent = intent.getSerializableExtra("intent_agent_bean") as VrAgentBean?
            vrAgent?.let { agent ->
                binding.swPublicSetting.isChecked = agent.isPublic == 1
                agent.roleInfo?.let { info ->
                    binding.swCommentSetting.isChecked = info.allowComment == 1
                    // A voice or music object is rebuilt only when its code or id exists, so a
                    // missing one stays unselected.
                    val timbre = if (info.voiceCode != null) {
                        TimbreBean(
                            voiceCode = info.voiceCode,
                            voiceName = info.voiceName
                        )
                    } else {
                        null
                    }
                    val bg = if (info.chatBgMusicId != null) {
                        BgMusicBean(
                            id = info.chatBgMusicId,
                            musicUrl = info.chatBgMusicUrl,
                            musicName = info.chatBgMusicName
                        )
                    } else {
                        null
                    }
                    info.roleName?.let {
                        binding.etRoleName.setText(it)
                    }
                    info.roleIntroduction?.let {
                        binding.etRoleIntro.setText(it)
                    }
                    info.openingRemarks?.let {
                        binding.etRoleRemark.setText(it)
                    }
                    this.timbre = timbre
                    bgMusic = bg
                    showTimbre(timbre)
                    showBgMusic(bgMusic)
                    // Saved questions are used when present; otherwise one empty slot, as in
                    // create mode.
                    val transform = info.openingQuestions
                    if (transform != null && transform.isNotEmpty()) {
                        aiQuestAdapter.setItems(transform.toMutableList())
                    } else {
                        aiQuestAdapter.setItems( mutableListOf(""))
                    }
                    binding.tvAiNum.text = "(${aiQuestAdapter.itemCount}/4)"
                }
                template = agent.templateDetail
                fillTemplateInfo()

                // Set disabled first; showRoleTemp below re-evaluates it once the saved images are
                // restored.
                binding.btnConfirm.setEnableClick(false)
                // Wraps the saved background and icon, so a confirm with no new local images
                // resubmits them unchanged through the no-upload path.
                roleTempInfo = RoleTempInfo(
                    netImageUrl = vrAgent?.roleInfo?.chatBgUrl,
                    netThumbImageUrl = vrAgent?.roleInfo?.chatBgThumbnaiUrl,
                    avatarNetPath = vrAgent?.icon,
                )
                showRoleTemp(roleTempInfo)
            }
        }
        initListeners()
    }

    /**
     * Stores the final URLs and builds the request from the form. Blank questions are dropped,
     * e.g. ["Hi", " ", ""] becomes ["Hi"]. chatBg comes from the template while chatBgUrl is the
     * uploaded or network image.
     */
    private fun submitAgent(chatBgUrl: String?, avatarUrl: String?) {
        this.chatBgUrl = chatBgUrl
        this.avatarNetUrl = avatarUrl
        val name = binding.etRoleName.text.toString()
        val intro = binding.etRoleIntro.text.toString()
        val remark = binding.etRoleRemark.text.toString()
        val voiceName = timbre?.voiceName
        val voiceCode = timbre?.voiceCode
        val bgMusicName = bgMusic?.musicName
        val bgMusicId = bgMusic?.id
        val bgMusicUrl = bgMusic?.musicUrl
        val agentBg = template?.chatBg
        val templateCode = template?.code
        val public = if (binding.swPublicSetting.isChecked) 1 else 0
        val commentSetting = if (binding.swCommentSetting.isChecked) 1 else 0
        val questList = aiQuestAdapter.items.filter { it.isNotBlank() }.toList()
        val upData = CreateAgentReqBean(
            voiceName = voiceName,
            voiceCode = voiceCode,
            chatBgMusicName = bgMusicName,
            chatBgMusicId = bgMusicId,
            chatBgMusicUrl = bgMusicUrl,
            roleIntroduction = intro,
            chatBg = agentBg,
            openingRemarks = remark,
            roleName = name,
            templateCode = templateCode,
            isPublic = public,
            allowComment = commentSetting,
            openingQuestions = questList,
            agentType = createAgentType,
            icon = avatarUrl,
            chatBgUrl = chatBgUrl
        )
        if (jumpType == 1) {
            createAgentVM.createAgent(upData)
        } else {
            // An update needs the agent id; without a loaded agent it falls back to 0.
            upData.id = vrAgent?.id ?: 0
            createAgentVM.updateAgent(upData)
        }

    }

    /**
     * Two choices: AI generation opens CreateAgentStyleActivity with 2; upload opens the gallery.
     */
    private fun showPhotoSourceDialog() {
        PhotoSourceDialog(this, onAiBuildClick = {
            CreateAgentStyleActivity.start(this,2)
        }, onUploadClick = {
            takePhotoHelper.requestGallery()
        }).show()
    }

    /**
     * Without a template nothing is changed. The template sets the title, hints and which sections
     * are visible, and in create mode the button label includes its agentPrice.
     */
    private fun fillTemplateInfo() {
        template?.let {
            binding.ctvTitle.setTitleName(it.name)
            binding.tvIntro.text = it.description

            binding.etRoleIntro.hint = it.roleIntroductionTips
            binding.etRoleRemark.hint = it.openingRemarkTips
            if (it.extAbility?.isSupportIntroduction == true) {
                binding.clIntro.visibility = View.VISIBLE
            } else {
                binding.clIntro.visibility = View.GONE
            }
            if (it.extAbility?.isSupportInspiration == true) {
                binding.clAiQuest.visibility = View.VISIBLE
            } else {
                binding.clAiQuest.visibility = View.GONE
            }
            if (jumpType == 1) {
                binding.btnConfirm.setBtnName(
                    getString(
                        R.string.text_btn_publish_create,
                        template?.agentPrice
                    )
                )
            } else {
                binding.btnConfirm.setBtnName(
                    getString(
                        R.string.text_btn_publish_edit
                    )
                )
            }
        }
    }


    /**
     * A picked gallery image goes straight to the avatar editor, with the same path passed as both
     * image and avatar.
     */
    private fun initListeners() {
        takePhotoHelper = ImagePicker(this, { _, _ ->
        }, { path, _ ->
            EditAvatarActivity.start(this, path, null, path)
        })

        binding.llAiAdd.setOnClickListener { onAiAddClick(it) }
        binding.clAddIcon.setOnClickListener { onAddIconClick(it) }
        binding.tvSelectVoice.setOnClickListener { onSelectVoiceClick(it) }
        binding.tvSelectBgMusic.setOnClickListener { onSelectBgMusicClick(it) }
        binding.ctvTitle.setBackListener { onBackPressed() }
        // Each text change re-runs the confirm check, including changes made by setText from the
        // edit dialogs.
        binding.etRoleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }

        })

        binding.etRoleIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }

        })
        binding.etRoleRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }

        })
        binding.etRoleIntro.setOnClickListener { onIntroEditClick(it) }
        binding.etRoleRemark.setOnClickListener { onRemarkEditClick(it) }
        binding.rclPhoto.setOnClickListener { onPhotoClick(it) }
        binding.btnConfirm.setConfirmListener { onConfirmClick(it) }
        binding.llExSetting.setOnClickListener { onExSettingClick(it) }
        binding.swPublicSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            onPublicChecked(
                buttonView,
                isChecked
            )
        }
        binding.swCommentSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            onCommentChecked(
                buttonView,
                isChecked
            )
        }
    }

    override fun initData() {
        LiveDataBus.instance.getLiveDataOf("bus_update_role_image_info", RoleImageInfo::class.java)
            .observe(this) {
                // localImage is set before showLocalPhoto, and the avatar path is updated even
                // when the image is not local.
                localImage = it.isLocalImage
                if (it.isLocalImage) {
                    showLocalPhoto(it.localImagePath)
                }
                avatarLocalPath = it.localAvatarPath
                updateConfirmButton()
            }

        LiveDataBus.instance.getLiveDataOf("bus_role_temp_info", RoleTempInfo::class.java)
            .observe(this) {
                showRoleTemp(it!!)
            }

        LiveDataBus.instance.getLiveDataOf("bus_select_timbre", TimbreBean::class.java)
            .observe(this) {
                showTimbre(it)
            }

        LiveDataBus.instance.getLiveDataOf("bus_select_bg_music", BgMusicBean::class.java)
            .observe(this) {
                showBgMusic(it)
            }

        // Drives the upload chain started by onConfirmClick. On Fail it only hides loading;
        // nothing is submitted and confirm can be pressed again.
        uploadVM.upAgentIconStatus.observe(this) {
            when (it) {
                is UpAgentIconStatus.Fail -> {
                    showLoading(false)
                }

                is UpAgentIconStatus.Success -> {
                    showLoading(false)
                    it.data?.let { data ->
                        if (localImage) {
                            when (data.type) {
                                UploadType.AGENT_BG -> {
                                    chatBgUrl = data.url
                                    if (avatarLocalPath == null) {
                                        avatarNetUrl = data.thumbnailUrl
                                        submitAgent(chatBgUrl, avatarNetUrl)
                                    } else {
                                        uploadAgentImage(avatarLocalPath!!, UploadType.AGENT_AVATAR)
                                    }
                                }

                                UploadType.AGENT_AVATAR -> {
                                    avatarNetUrl = data.url
                                    submitAgent(chatBgUrl, avatarNetUrl)
                                }

                                else -> {

                                }
                            }
                        } else {
                            // Without a local background, only an avatar upload is acted on; it is
                            // submitted with the network background from roleTempInfo.
                            when (data.type) {
                                UploadType.AGENT_AVATAR -> {
                                    submitAgent(roleTempInfo?.netImageUrl, data.url)
                                }

                                else -> {}

                            }
                        }
                    }
                }
                else -> {}
            }
        }
        // Handles the result of both createAgent and updateAgent. On success it shows a toast and
        // opens the chat detail screen; isFinish is false there.
        createAgentVM.vrAgentInfo.observe(this, object : LoadingStateObserver<VrAgentBean>(this) {
            override fun onSuccess(value: VrAgentBean?) {
                super.onSuccess(value)
                value?.let {
                    ToastUtils.showToast(
                        this@AgentTemplateActivity.getString(R.string.text_toast_publish_success_tip)
                    )
                    ImDetailActivity.start(
                        this@AgentTemplateActivity,
                        it,
                        0,
                        true,
                        isFinish = false,
                        isSubmit = true
                    )
                }
            }
        })
    }
}
