/*
 * Runs the image-generation step for a temporary role. It receives a GenAgentInfo, asks
 * CreateAgentRoleActivityVM to generate candidate images, and shows a simulated progress countdown
 * while the view model polls. When the images arrive, the user can preview them, crop the chosen
 * one into an avatar, and confirm. initView reads the intent and starts the first request, and
 * initData subscribes to asyncId and pollingState. An AsyncSuccess starts polling and the
 * countdown, PollingCompleted fills the preview list, and each error path resets the images.
 * isGeneratingImage blocks avatar and regenerate clicks while a request is in flight, and
 * confirming posts a RoleTempInfo on LiveDataBus and finishes.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.PreViewPhotoAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.bus.RoleTempInfo
import com.obvatra.sound.hive.android.bean.response.GenAgentInfo
import com.obvatra.sound.hive.android.bean.response.GenImageIdBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.clipimage.ClipImageActivity
import com.obvatra.sound.hive.android.databinding.ActivityCreateTempRoleBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.loadImageWithThumbnail
import com.obvatra.sound.hive.android.ex.observe
import com.obvatra.sound.hive.android.viewmodel.CreateAgentRoleActivityVM
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CacheUtil
import unnamed.ImageLoader
import unnamed.ToastUtils

class CreateTempRoleActivity : BaseDbActivity<ActivityCreateTempRoleBinding>(R.layout.activity_create_temp_role) {
    /**
     * Holds the asyncId and pollingState streams observed in initData, plus generateImageAsync and
     * startPolling.
     */
    private val viewModel: CreateAgentRoleActivityVM by viewModel()//vm
    private lateinit var preViewPhotoAdapter: PreViewPhotoAdapter//预览适配器
    /**
     * Set to true before each request and back to false on completion or on any error state, so
     * repeated taps cannot start overlapping generations.
     */
    private var isGeneratingImage = false //正在生成图片中
    /**
     * A non-null value is what enables the confirm button in updateConfirmButton; resetImages sets
     * it back to null.
     */
    private var avatarUrl: String? = null//头像网络图片地址
    private var thumbnailUrl: String? = null//缩略图地址
    private var localAvatarPath: String? = null//本地头像地址
    /**
     * Full-size URLs kept in index order, matching thumbnailList. Both lists are only appended to,
     * so results from every regeneration accumulate here.
     */
    private var imageList = mutableListOf<String>()
    private var thumbnailList = mutableListOf<String>()
    private lateinit var genAgentInfo: GenAgentInfo
    /**
     * Replaced by each startProgressCountdown call, cancelled at 99 or 100 percent, and cancelled
     * again in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null


    companion object {
        //外部传入生成图片所需参数
        private const val INTENT_PARAMS_GEN_AGENT_INFO = "intent_agent_role_info"
        /**
         * GenAgentInfo must be Serializable, because initView reads it back with
         * getSerializableExtra and casts it to a non-null type; starting this activity without the
         * extra makes that cast throw.
         */
        fun start4(context: Context, agentInfo: GenAgentInfo) {
            val intent = Intent(context, CreateTempRoleActivity::class.java)
            intent.putExtra(INTENT_PARAMS_GEN_AGENT_INFO, agentInfo)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        //获取intent中的agentInfo
        genAgentInfo = intent.getSerializableExtra(INTENT_PARAMS_GEN_AGENT_INFO) as GenAgentInfo
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        // A tapped position below imageList.size has a full-size image, so it is paired with the
        // tapped thumbnail. Any other position falls back to using the thumbnail URL for both. For
        // example, after one run of 4 images, tapping position 2 shows imageList[2], while
        // position 5 uses its own url twice.
        preViewPhotoAdapter = PreViewPhotoAdapter(this) { url, position ->
            //点击图片数据回调
            if (position < imageList.size){
                showImage(imageList[position],url)
            }else{
                showImage(url,url)
            }
        }
        binding.rlvPreViewPhotos.apply {
            layoutManager = manager
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            adapter = preViewPhotoAdapter
        }
        //点击事件
        bindListeners()
        // Marking the activity as generating before the request means clicks are ignored until the
        // async id or polling result clears the flag.
        setGenerating(true)
        viewModel.generateImageAsync(genAgentInfo)
    }

    /**
     * 处理调整后的图片并加载
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAvatarPicked(result)
        }

    /**
     * 观察生图轮询状态
     */
    private fun observeImagePollingStatus(){
        // Idle and Running states change nothing. Both error variants go through showLoadError, so
        // a network failure and a failed image load look the same to the user.
        viewModel.pollingState.observe(lifecycleOwner = this){ status ->
            when(status) {
                is CreateAgentRoleActivityVM.PollingState.PollingIdle -> {
                    // no-op
                }
                is CreateAgentRoleActivityVM.PollingState.PollingRunning -> {
                    // no-op
                }
                is CreateAgentRoleActivityVM.PollingState.PollingCompleted -> {
                    applyImageResult(status)
                }
                is CreateAgentRoleActivityVM.PollingState.PollingError -> {
                    showLoadError()
                }

                is CreateAgentRoleActivityVM.PollingState.PollingLoadError -> {
                    showLoadError()
                }
            }
        }
    }

    /**
     * Both URL lists must be non-empty. Index 0 of imgList and index 0 of thumbnailImgList are
     * shown together as the first pick. A completed state with missing lists is treated as an
     * error.
     */
    private fun applyImageResult(status: CreateAgentRoleActivityVM.PollingState.PollingCompleted) {
        setGenerating(false)
        val imageBean = status.data
        if (imageBean != null
            && !imageBean.imgList.isNullOrEmpty()
            && !imageBean.thumbnailImgList.isNullOrEmpty()
        ) {
            preViewPhotoAdapter.removePlaceholders()//移除占位图
            preViewPhotoAdapter.addItems(imageBean.thumbnailImgList)
            imageList.addAll(imageBean.imgList)
            thumbnailList.addAll(imageBean.thumbnailImgList)
            showImage(imageBean.imgList[0],imageBean.thumbnailImgList[0])
            //显示完成，进度为100%
            updateProgress(100L)
        } else {
            showLoadError()
        }
    }

    /**
     * 隐藏加载错误图片跟提示
     */
    private fun hideLoadError(){
        binding.ivLoadImageError.visibility = View.GONE
        binding.tvLoadErrorTips.visibility = View.GONE
    }

    private fun bindListeners() {
        binding.clAvatar.setOnClickListener { onAvatarClick(it) }
        binding.tvGenImage.setOnClickListener { onGenerateClick(it) }
        binding.ctvTitle.setBackListener { onBackPressed() }
        binding.btnConfirm.setConfirmListener { onConfirmClick(it) }
    }

    /**
     * Does nothing while generating or before an image has been shown. Otherwise it downloads the
     * selected full-size image to a file and opens the cropper with clip_type 1; the cropped
     * result comes back through resultLauncher to onAvatarPicked.
     */
    private fun onAvatarClick(v: View) {
        if (isGeneratingImage) return
        val url = avatarUrl ?: return
        ImageLoader.instance.loadImage(url,onSuccess = {
            val uri = Uri.fromFile(it)
            launchClipImage(uri,1)
        }, onError = { ToastUtils.show(it.message) })
    }

    /**
     * Regeneration reuses the same GenAgentInfo received through the intent.
     */
    private fun onGenerateClick(v: View) {
        if (isGeneratingImage) return
        val info = genAgentInfo
        setGenerating(true)
        viewModel.generateImageAsync(info)
    }

    private fun onConfirmClick(v:View) {
        // thumbnailUrl fills both the second and the fourth constructor argument. localAvatarPath
        // stays null unless a crop has succeeded.
        val roleInfo = RoleTempInfo(
            avatarUrl,
            thumbnailUrl,
            localAvatarPath,
            thumbnailUrl
        )
        LiveDataBus.getInstance().with("bus_role_temp_info").postValue(roleInfo)
        finish()
    }

    /**
     * Clears the chosen image state and the list selection, then disables confirm, because
     * avatarUrl is now null.
     */
    private fun resetImages() {
        avatarUrl = null
        thumbnailUrl = null
        localAvatarPath = null
        binding.civAvatar.setImageResource(R.drawable.ic_place_holder)
        binding.ivAgentBg.setImageResource(R.color.color_121214)
        binding.maskView.visibility = View.GONE
        preViewPhotoAdapter.clearSelection()
        updateConfirmButton()
    }

    /**
     * 显示加载错误图片并提示
     */
    private fun showLoadError(isMax: Boolean = false) {
        // updateProgress runs before the error views are made visible. When it is called on the UI
        // thread, its block hides those same views, so reversing the order would leave the error
        // hidden.
        setGenerating(false)
        hideLoading()//停止播放动画
        this.updateProgress(100L,isMax)
        resetImages()//重置图片加载
        binding.ivLoadImageError.visibility = View.VISIBLE
        binding.tvLoadErrorTips.visibility = View.VISIBLE
        preViewPhotoAdapter.replacePlaceholdersWithError()//占位图显示为加载失败
        binding.civAvatar.setImageResource(R.drawable.ic_load_avatar_error)
        binding.tvProgress.visibility = View.GONE
        binding.tvLoadTips.visibility = View.GONE
    }

    private fun launchClipImage(gifUri:Uri?,type:Int){
        val intent = Intent(this, ClipImageActivity::class.java)
        intent.putExtra("clip_type", type)
        intent.data = gifUri
        resultLauncher.launch(intent)
    }

    /**
     * 设置是否正在生图，避免正在生图的情况下，重复提交
     */
    private fun setGenerating(isGenImage: Boolean) {
        isGeneratingImage = isGenImage
        preViewPhotoAdapter.setGenImageLoading(isGeneratingImage)
    }

    /**
     * Both 99 and 100 stop the countdown, but only 100 stops the animation. When the timer ends
     * before any result arrives, the screen therefore keeps animating at "99%" until polling
     * finishes.
     */
    private fun updateProgress(progress: Long, isMax: Boolean = false) {
        if (progress == 100L || progress == 99L) {
            countDownTimer?.cancel()
            if (progress == 100L) {
                hideLoading()//停止动画
            }
        }
        runOnUiThread {
            binding.ivLoadImageError.visibility = View.GONE
            binding.tvLoadErrorTips.visibility = View.GONE
            // Below 100, the tip text, the adapter's progress and the percentage label are all
            // updated; at 100, the tip and the label are hidden.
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
     * 裁剪头像返回后，加载本地图片
     */
    private fun onAvatarPicked(result: ActivityResult) {
        // Only RESULT_OK with a Uri is used. If the Uri cannot be resolved to a path, nothing
        // changes. avatarUrl is left as it was, so confirm sends both the network URL and the
        // local path.
        if (result?.resultCode == RESULT_OK) {
            val path = result.data?.data ?: return
            val realPath = CacheUtil.getRealPathFromUri(this, path)
            realPath?.let {
                localAvatarPath = it
                it.loadImageUrl(binding.civAvatar)
            }
        }
    }


    /**
     * The parameter shadows the thumbnailUrl field, so the field is assigned and read through the
     * qualified this. The background loads the full image with the thumbnail as its preview, while
     * the avatar shows only the thumbnail.
     */
    private fun showImage(data:String,thumbnailUrl:String){
        hideLoadError()
        avatarUrl = data
        this@CreateTempRoleActivity.thumbnailUrl = thumbnailUrl
        data.loadImageWithThumbnail(
            binding.ivAgentBg,
            this@CreateTempRoleActivity.thumbnailUrl
        )
        binding.maskView.visibility = View.VISIBLE
        thumbnailUrl.loadImageUrl(binding.civAvatar)
        updateConfirmButton()
    }

    fun hideLoading() {
        binding.lavPb.visibility = View.GONE
        binding.lavPb.cancelAnimation()
    }

    /**
     * Clears the previous selection before placeholders are added for a new run.
     */
    fun showGenerating(){
        resetImages()
        binding.clLoading.visibility = View.VISIBLE
        binding.rlvPreViewPhotos.visibility = View.VISIBLE
        binding.tvGenImage.visibility = View.VISIBLE
    }

    /**
     * 滚动到指定位置
     */
    fun scrollToPosition(targetPosition:Int,layoutManager:RecyclerView.LayoutManager?) {
        // 创建一个平滑滚动器，指定滚动速度为非常慢
        val smoothScroller = object : LinearSmoothScroller(this) {
            //调整滚动速度
            override fun calculateTimeForDeceleration(dx: Int): Int {
                // Doubling the deceleration time slows the end of the scroll. calculateDtToFit
                // returns the distance that aligns the item's start with the list's start,
                // whatever the snap preference is.
                return (super.calculateTimeForDeceleration(dx) * 2)
            }
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                return boxStart - viewStart
            }
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        // 设置目标位置
        smoothScroller.targetPosition = targetPosition
        // With a null layout manager, no scroll happens.
        layoutManager?.apply {
            startSmoothScroll(smoothScroller)
        }
    }

    /**
     * 开始播放加载动画
     */
    fun showLoadingAnimation() {
        binding.lavPb.visibility = View.VISIBLE
        binding.lavPb.setAnimation("create_loading.json")
        binding.lavPb.playAnimation()
    }

    /**
     * 异步生图id成功后，显示进度条跟loading动画，同步开始更新进度
     */
    fun startProgressCountdown(bean: GenImageIdBean) {
        // Adds one placeholder per expected output image. The scroll target is itemCount minus the
        // number of placeholders, which is the first placeholder when they sit at the end; for
        // example, 4 old items plus 4 placeholders gives a target of 8 - 4 = 4.
        showGenerating()//重置并显示加载布局
        hideLoadError()//隐藏错误图片
        //添加指定个数的图片占位图
        preViewPhotoAdapter.addPlaceholders(bean.maxOutPutSize)
        val itemCount = preViewPhotoAdapter.itemCount
        scrollToPosition(itemCount - preViewPhotoAdapter.placeholders.size,binding.rlvPreViewPhotos.layoutManager)
        showLoadingAnimation()//开始播放加载动画
        // 创建一个33秒的倒计时，按已过秒数更新进度
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(33 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The elapsed whole seconds t give a progress of 3t minus a random 0 to 2, clamped
                // at 0. At t = 10, the value is 28 to 30. Consecutive ticks always rise, because
                // 3(t+1) - 2 exceeds 3t. onFinish caps the value at 99, so 100 only comes from a
                // real result.
                val t = (33 * 1000L - millisUntilFinished) / 1000//已经过去多少秒
                val step = 3 * t - Random.nextInt(3)
                val progress = if (step < 0L) 0L else step
                updateProgress(progress)
            }
            override fun onFinish() {
                updateProgress(99L)
            }
        }
        countDownTimer?.start()
    }


    private fun updateConfirmButton() {
        if (avatarUrl != null) {
            binding.btnConfirm.setEnableClick(true)
        } else {
            binding.btnConfirm.setEnableClick(false)
        }
    }


    /**
     * 观察异步请求id回调
     */
    private fun observeImageAsyncIdStatus() {
        // A success starts both the view model's polling and this screen's fake progress from the
        // same bean. Any failure only clears the generating flag, and no error view is shown.
        viewModel.asyncId.observe(lifecycleOwner = this) { status ->
            when (status) {
                is CreateAgentRoleActivityVM.AsyncState.AsyncIdle -> {
                    // no-op
                }

                is CreateAgentRoleActivityVM.AsyncState.AsyncSuccess -> {
                    viewModel.startPolling(status.bean)
                    startProgressCountdown(status.bean)
                }

                is CreateAgentRoleActivityVM.AsyncState.AsyncCodedError -> {
                    setGenerating(false)
                }
                else -> {
                    setGenerating(false)
                }
            }
        }
    }


    override fun initData() {
        observeImageAsyncIdStatus()
        observeImagePollingStatus()
    }

    override fun getStatusBarTargetView(): View? {
        return binding.statusBarView
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Stopping the timer here keeps its ticks from touching binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
