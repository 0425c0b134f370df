/*
 * Lets the user edit a nickname, gender, introduction and avatar, starting from a UserInfoBean
 * passed in the launching intent. The starting values are kept in the original* fields and the
 * edited values in separate current fields. The show* methods update both a current field and the
 * screen. They are fed by initView and by LiveDataBus events from the name, gender and intro edit
 * screens. On confirm, a changed avatar is uploaded first through UploadFileVM and saving waits
 * for the upload's success; otherwise the save runs at once. A successful update patches the bean,
 * broadcasts it and finishes, while Back compares originals with current values to offer a discard
 * dialog.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.data.UserGenderInfo
import com.obvatra.sound.hive.android.bean.request.UserInfoReqBean
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.bean.status.UpFileStatus
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.clipimage.ClipImageActivity
import com.obvatra.sound.hive.android.databinding.ActivityEditUserBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.observe
import com.obvatra.sound.hive.android.ex.toGender
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.EditUserActivityVM
import com.obvatra.sound.hive.android.viewmodel.upload.UploadFileVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BindFigureDialogBuilder
import unnamed.CacheUtil
import unnamed.CommonDialog
import unnamed.ImagePicker

class EditUserActivity : BaseDbActivity<ActivityEditUserBinding>(R.layout.activity_edit_user) {

    /**
     * Current edited values, compared against the original* fields by hasUnsavedChanges and sent
     * by saveUserInfo.
     */
    var userName: String? = null
    var intro: String? = null
    var genderInfo: UserGenderInfo? = null

    /**
     * Starts as the bean's avatar URL and becomes a local file path after clipping; confirm relies
     * on that difference to decide whether an upload is needed.
     */
    private var avatarUrl: String? = null

    var originalName: String? = null
    var originalGenderInfo: UserGenderInfo? = null
    var originalIntro: String? = null
    private var originalAvatar: String? = null

    val editUserVM: EditUserActivityVM by viewModel()

    private val uploadFileVM: UploadFileVM by viewModel()

    var dialog: CommonDialog? = null

    // Receives the clipped image and shows it as the new avatar
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The clip screen returns the image as the result intent's data Uri, which is turned
            // into a file path so confirm can upload it; if no path resolves, the avatar stays as
            // it was.
            result.data?.data?.let { uri ->
                val realPath = CacheUtil.getRealPathFromUri(this, uri)
                realPath?.let { loadAvatar(it) }
            }
        }
    }

    override fun initView() {
        // Camera results arrive as a File and gallery results as a Uri, and both go through the
        // clip screen before reaching the avatar.
        val takePhotoHelper = ImagePicker(this, { _, file ->
            clipImage(Uri.fromFile(file))
        }) { _, uri ->
            clipImage(uri)
        }
        // With no bean in the intent every original stays null, so the screen starts with empty
        // fields.
        userInfo = intent.getSerializableExtra("intent_user_info") as UserInfoBean?
        userInfo?.let {
            originalName = it.nickname
            originalIntro = it.introduction
            originalAvatar = it.avatarUrl
            showUserName(originalName)
            showIntro(originalIntro)
            loadAvatar(originalAvatar)
            // Only genderType is copied here, so whatever isPublic this constructor produces is
            // the baseline that hasUnsavedChanges compares against.
            originalGenderInfo = UserGenderInfo(it.genderType)
            showGender(originalGenderInfo)
        }
        originalAvatar.loadImageUrl(binding.civAvatar, R.drawable.ic_default_avatar)
        binding.ctvTitle.setBackListener { onBackPressed() }
        binding.civAvatar.setOnClickListener { takePhotoHelper.showChoiceDialog() }
        binding.clName.setOnClickListener {
            EditNameActivity.start(this, userName)
        }
        binding.clGender.setOnClickListener {
            // -1 is passed when no gender has been chosen yet.
            EditGenderActivity.start(this, genderInfo?.gender ?: -1)
        }
        binding.clIntro.setOnClickListener {
            EditIntroActivity.start(this, intro)
        }
        binding.btnConfirm.setConfirmListener {
            // For example, if the bean's avatar is "a" and the user clips a photo to "/p.jpg", the
            // two differ and the file is uploaded first; if nothing was picked, both are "a" and
            // the save runs directly.
            if (originalAvatar != avatarUrl && avatarUrl != null) {
                avatarUrl?.let { it1 -> uploadFileVM.uploadFile(it1) }
            } else {
                saveUserInfo()
            }
        }
    }

    var userInfo: UserInfoBean? = null

    private fun saveUserInfo() {
        // The gender is sent twice: once converted through toGender and once as the raw int.
        val updateInfo = UserInfoReqBean(
            userInfo?.id,
            userInfo?.username,
            userName,
            avatarUrl,
            intro,
            genderInfo?.gender?.toGender(),
            genderInfo?.gender
        )
        editUserVM.updateUserInfo(updateInfo)
    }

    override fun initData() {
        // Each bus subscription is bound to this activity's lifecycle, so values posted by the
        // edit screens refresh both the fields and the views.
        val liveDataBus = LiveDataBus.getInstance()
        liveDataBus.getLiveDataOf("bus_save_user_name", String::class.java)
            .observe(this) { showUserName(it) }
        liveDataBus.getLiveDataOf("bus_save_user_gender", UserGenderInfo::class.java)
            .observe(this) { showGender(it) }
        liveDataBus.getLiveDataOf("bus_save_user_intro", String::class.java)
            .observe(this) { showIntro(it) }

        uploadFileVM.upFileStatus.observe(this) {
            when (it) {
                is UpFileStatus.Fail -> {

                }

                is UpFileStatus.Success -> {
                    // Replaces the local path with the upload result, so the request and the
                    // broadcast bean carry the uploaded value rather than the file path.
                    avatarUrl = it.data
                    saveUserInfo()
                }

                else -> {}
            }
        }

        editUserVM.info.observe(this, object : SimpleStateObserver<Any>() {
            override fun onSuccess(value: Any?) {
                super.onSuccess(value)
                // Writes the saved values back onto the same bean received in the intent, then
                // posts it so observers of that key get the updated object.
                userInfo?.nickname = userName
                userInfo?.avatarUrl = avatarUrl
                userInfo?.introduction = intro
                userInfo?.genderType = genderInfo?.gender
                userInfo?.gender = genderInfo?.gender?.toGender()
                LiveDataBus.getInstance().getLiveData("bus_update_user_info")
                    .postValue(userInfo)
                finish()
            }
        })
    }

    private fun showDiscardDialog() {
        dialog = BindFigureDialogBuilder(this)
            .setTitle("是否放弃编辑？")
            .setMessage("直接返回将不会保存您的修改。")
            .setCancel("不保存", {
                dialog?.dismiss()
                finish()
            })
            .setConfirm("保存并返回", {
                dialog?.dismiss()
                // Saving goes through the confirm button's own click path, so a changed avatar is
                // still uploaded before the save.
                binding.btnConfirm.clickButton()
            })
            .build()
        dialog?.show()
    }

    private fun startClipImage(uri: Uri, clipType: Int) {
        val intent = Intent(this, ClipImageActivity::class.java)
        intent.putExtra("clip_type", clipType)
        intent.data = uri
        // The clipped result comes back to imagePickerLauncher, which loads it as the avatar.
        imagePickerLauncher.launch(intent)
    }

    fun clipImage(it: Uri?) {
        // A null Uri is ignored; otherwise clip type 1 is requested.
        it?.let { d ->
            startClipImage(d, 1)
        }
    }

    fun showGender(bean: UserGenderInfo?) {
        genderInfo = bean
        bean?.let {
            // Gender values other than 0 and 1 still update genderInfo but leave the label
            // unchanged.
            when (it.gender) {
                0 -> {
                    binding.tvGender.text = "女"
                    binding.tvGender.setTextColor(resources.getColor(R.color.color_F3F3F3))
                }

                1 -> {
                    binding.tvGender.text = "男"
                    binding.tvGender.setTextColor(resources.getColor(R.color.color_F3F3F3))
                }
            }
        }
    }

    fun loadAvatar(it: String?) {
        avatarUrl = it
        it.loadImageUrl(this, binding.civAvatar)
    }

    fun showIntro(bean: String?) {
        // Empty input is stored as null, so clearing an intro whose original was null counts as no
        // change in hasUnsavedChanges.
        if (bean.isNullOrEmpty()) {
            intro = null
            binding.tvIntro.text = resources.getString(R.string.text_edit_intro)
            binding.tvIntro.setTextColor(resources.getColor(R.color.color_33FFFFFF))
        } else {
            intro = bean
            binding.tvIntro.text = bean
            binding.tvIntro.setTextColor(resources.getColor(R.color.color_F3F3F3))
        }

    }

    fun showUserName(bean: String?) {
        userName = bean
        binding.tvUserName.text = bean
        binding.tvUserName.setTextColor(resources.getColor(R.color.color_F3F3F3))
    }

    override fun onBackPressed() {
        if (hasUnsavedChanges()) {
            showDiscardDialog()
        } else {
            super.onBackPressed()
        }
    }

    fun hasUnsavedChanges(): Boolean {
        // Gender is compared field by field rather than by object identity, so a new
        // UserGenderInfo with the same values does not count as a change.
        return originalName != userName ||
                originalGenderInfo?.gender != genderInfo?.gender ||
                originalGenderInfo?.isPublic != genderInfo?.isPublic ||
                originalIntro != intro ||
                originalAvatar != avatarUrl

    }


    companion object {
        fun start(
            context: Context,
            userInfoBean: UserInfoBean?,
        ) {
            val intent = Intent(context, EditUserActivity::class.java)
            // The bean travels as a Serializable extra under the key that initView reads back.
            intent.putExtra("intent_user_info", userInfoBean)
            context.startActivity(intent)
        }
    }
}
