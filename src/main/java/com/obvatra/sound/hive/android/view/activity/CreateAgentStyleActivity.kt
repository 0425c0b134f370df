/*
 * Collects three inputs for image generation: a picked word style, a text description and up to
 * three reference photos, which confirm turns into a GenAgentInfo. Styles and recommendations load
 * from CreateAgentStyleActivityVM at start. Tapping a recommendation fills the description and
 * stores its templates, and smart polish sends the text, style id and template URLs to the view
 * model, whose reply replaces the text. Each photo passes through PreviewPhotoActivity, its type
 * returns on bus_ref_type into refTypes, and confirm uploads them through UploadFileVM before
 * finishWith merges the URLs with the templates.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.ImageStyleAdapter
import com.obvatra.sound.hive.android.adapter.PhotoListAdapter
import com.obvatra.sound.hive.android.adapter.WordStyleAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.AIPolishingReqBean
import com.obvatra.sound.hive.android.bean.response.GenAgentInfo
import com.obvatra.sound.hive.android.bean.response.ImageStyleBean
import com.obvatra.sound.hive.android.bean.response.ImageTemplateBean
import com.obvatra.sound.hive.android.bean.response.StyleBean
import com.obvatra.sound.hive.android.bean.status.UploadAgentImageResult
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityCreateAgentStyleBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.CreateAgentStyleActivityVM
import com.obvatra.sound.hive.android.viewmodel.upload.UploadFileVM
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ImagePicker
import unnamed.ToastUtils

/**
 * AI 生成形象：选风格、写描述（可智能润色）、加参考图。
 * type 1（自定义创建）把生成参数发回创建页，type 2（模板创建）打开模板形象生成页。
 */
class CreateAgentStyleActivity :
    BaseDbActivity<ActivityCreateAgentStyleBinding>(R.layout.activity_create_agent_style) {

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, CreateAgentStyleActivity::class.java)
            // Any type other than 2 is handled like 1 when finishing.
            intent.putExtra("intent_create_type", type)
            context.startActivity(intent)
        }
    }

    private val styleVM: CreateAgentStyleActivityVM by viewModel()
    private val uploadVM: UploadFileVM by viewModel()
    private lateinit var wordStyleAdapter: WordStyleAdapter
    private lateinit var recommendAdapter: ImageStyleAdapter
    private lateinit var photoAdapter: PhotoListAdapter
    private lateinit var imagePicker: ImagePicker
    /**
     * Cleared by tvChangeStyle; together with the description it decides whether confirm is
     * enabled.
     */
    private var selectedStyle: ImageStyleBean? = null
    /**
     * Replaced on each recommendation tap, even one without a prompt; sent as comma-joined URLs in
     * the polish request and placed before uploaded photos on finish.
     */
    private var recommendTemplates: List<ImageTemplateBean>? = null

    /** Local reference photos with the reference type picked in the preview. */
    private val refTypes = LinkedHashMap<String, Int>()
    /**
     * Only one photo waits for its type at a time; a new pick replaces it.
     */
    private var pendingPhoto: String? = null
    /**
     * The add tile hides once the list holds 3 photos, e.g. with 2 it shows and with 3 it hides.
     */
    private val maxPhotos = 3

    override fun initView() {
        binding.ctvTitle.setBackListener { onBackPressed() }
        wordStyleAdapter = WordStyleAdapter(this) { style ->
            selectedStyle = style
            refreshConfirm()
        }
        binding.viewPager2.adapter = wordStyleAdapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.dots.setSelectedDot(position)
            }
        })
        recommendAdapter = ImageStyleAdapter { rec ->
            rec.genegoryPrompt?.let {
                binding.etStyleDes.setText(it)
                binding.etStyleDes.setSelection(it.length)
            }
            recommendTemplates = rec.imageTemplate
        }
        binding.rlvStyles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvStyles.adapter = recommendAdapter
        // Removing a photo also drops its type, so it is not uploaded on confirm.
        photoAdapter = PhotoListAdapter(this, { refreshAddPhoto() }) { path ->
            refTypes.remove(path)
            photoAdapter.removePhoto(path)
        }
        binding.rlvPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvPhotos.adapter = photoAdapter
        // The first callback prefers the file's absolute path over the plain path; a pick yielding
        // neither is ignored.
        imagePicker = ImagePicker(this, { path, file ->
            (file?.absolutePath ?: path)?.let { previewPhoto(it) }
        }, { path, _ -> path?.let { previewPhoto(it) } })

        binding.clAddStyle.setOnClickListener { imagePicker.showChoiceDialog() }
        binding.clRecMenu.setOnClickListener {
            val show = binding.clRecStyles.visibility != View.VISIBLE
            binding.clRecStyles.visibility = if (show) View.VISIBLE else View.GONE
            // The arrow turns 180 degrees while the recommendations are open.
            binding.ivArrowDown.rotation = if (show) 180f else 0f
        }
        binding.clStyleWordBtn.setOnClickListener {
            binding.clStyleWord.visibility =
                if (binding.clStyleWord.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.tvChangeStyle.setOnClickListener {
            selectedStyle = null
            wordStyleAdapter.clearSelection()
            refreshConfirm()
        }
        binding.tvClearText.setOnClickListener { binding.etStyleDes.setText("") }
        binding.clSmartPolish.setOnClickListener {
            val prompt = binding.etStyleDes.text.toString().trim()
            if (prompt.isEmpty()) {
                ToastUtils.show(getString(R.string.text_hit_gen_des))
                return@setOnClickListener
            }
            // Null template URLs are skipped, e.g. URLs a and b give "a,b"; with no recommendation
            // tapped the third value is null.
            styleVM.getAIPolishing(
                AIPolishingReqBean(prompt, selectedStyle?.id, recommendTemplates?.mapNotNull { it.url }?.joinToString(","))
            )
        }
        binding.etStyleDes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including setText from a recommendation or from polish, re-evaluates
                // confirm.
                binding.tvClearText.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                refreshConfirm()
            }
        })
        binding.btnConfirm.setConfirmListener { confirm() }
        refreshConfirm()
        refreshAddPhoto()
    }

    /** A picked photo is shown full size first, where its reference type is chosen. */
    private fun previewPhoto(path: String) {
        pendingPhoto = path
        PreviewPhotoActivity.start(this, path, 0)
    }

    private fun refreshAddPhoto() {
        binding.clAddStyle.visibility = if (photoAdapter.itemCount < maxPhotos) View.VISIBLE else View.GONE
    }

    private fun refreshConfirm() {
        // Confirm needs a non-blank description or a selected style; either one is enough.
        binding.btnConfirm.setEnableClick(binding.etStyleDes.text.isNotBlank() || selectedStyle != null)
    }

    /**
     * Local reference photos are uploaded first; then the generation request goes to the screen
     * that runs it.
     */
    private fun confirm() {
        // With no local photos nothing is uploaded and the result is built straight away.
        if (refTypes.isEmpty()) {
            finishWith(listOf())
            return
        }
        // Loading is switched off when uploadImageResults next delivers a non-empty list.
        showLoading(true)
        // refTypes keeps insertion order, so uploads follow the order the photos were added.
        uploadVM.uploadAgentStyles(refTypes.map { (path, type) ->
            StyleBean.AgentStyleItem(path, type, isLocalImage = true)
        })
    }

    private fun finishWith(uploaded: List<ImageTemplateBean>) {
        // Recommended templates come first, then uploads, and order is renumbered from 0, e.g. two
        // templates and one upload get orders 0, 1 and 2.
        val templates = (recommendTemplates ?: listOf()) + uploaded
        val info = GenAgentInfo(
            styleImageId = selectedStyle?.id,
            prompt = binding.etStyleDes.text.toString().trim(),
            recommendedImageUrlList = templates.mapIndexed { index, it -> it.copy(order = index) }
        )
        // Type 2 opens CreateTempRoleActivity with the info; any other value posts it on
        // bus_gen_agent_info. The screen finishes either way.
        if (intent.getIntExtra("intent_create_type", 1) == 2) {
            CreateTempRoleActivity.start4(this, info)
        } else {
            LiveDataBus.getInstance().getLiveData("bus_gen_agent_info").postValue(info)
        }
        finish()
    }

    override fun initData() {
        styleVM.imageStyles.observe(this, object : SimpleStateObserver<List<ImageStyleBean>>() {
            override fun onSuccess(value: List<ImageStyleBean>?) {
                super.onSuccess(value)
                val styles = value ?: listOf()
                wordStyleAdapter.updatePages(styles)
                // One dot per started group of eight styles, e.g. 17 styles give (17 + 7) / 8 = 3
                // dots, and no styles give 0.
                binding.dots.setDotsCount((styles.size + 7) / 8)
            }
        })
        styleVM.recommendImages.observe(this, object : SimpleStateObserver<List<ImageStyleBean>>() {
            override fun onSuccess(value: List<ImageStyleBean>?) {
                super.onSuccess(value)
                recommendAdapter.setStyles(value ?: listOf())
            }
        })
        styleVM.aiPolishing.observe(this, object : SimpleStateObserver<String>() {
            override fun onSuccess(value: String?) {
                super.onSuccess(value)
                value?.let {
                    binding.etStyleDes.setText(it)
                    binding.etStyleDes.setSelection(it.length)
                }
            }
        })
        // The reference type picked in the preview: the photo joins the list with it.
        LiveDataBus.getInstance().getLiveDataOf("bus_ref_type", Int::class.javaObjectType).observe(this) { type ->
            val path = pendingPhoto ?: return@observe
            // Clearing the pending path means a repeated value, or one arriving with no photo
            // waiting, adds nothing.
            pendingPhoto = null
            // A null type is stored as 0; a path already in the map keeps one entry with the newer
            // type.
            refTypes[path] = type ?: 0
            photoAdapter.addPhoto(path)
        }
        lifecycleScope.launch {
            // Collection runs only while the screen is at least STARTED and starts again each time
            // it returns there.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uploadVM.uploadImageResults.collect { results ->
                    if (results.isEmpty()) return@collect
                    // Reached only for a non-empty list; an empty one returns earlier and leaves
                    // loading on.
                    showLoading(false)
                    val uploaded = results.map { result ->
                        val ok = result as? UploadAgentImageResult.Success
                        val url = ok?.response?.data
                        if (url == null) {
                            // One failed upload shows its message and leaves the collect block, so
                            // finishWith is not called and the screen stays open.
                            ToastUtils.show((result as? UploadAgentImageResult.Error)?.errMsg)
                            return@collect
                        }
                        // Each successful upload becomes a template with its returned URL passed
                        // as both the second and third values and the reference type stored on its
                        // bean.
                        ImageTemplateBean(0, url, url, ok.bean.refStyleType)
                    }
                    finishWith(uploaded)
                }
            }
        }
        // Both lists load once at start; their observers fill the style pager and the
        // recommendation row.
        styleVM.fetchImageStyles()
        styleVM.fetchRecommendImages()
    }
}
