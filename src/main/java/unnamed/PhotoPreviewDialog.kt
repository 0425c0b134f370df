/*
 * Shows a zoomable photo loaded from photoPath, growing it in from 30% scale and zero alpha. Both
 * the close icon and the back key route through startExitAnimation, which shrinks the content to
 * nothing; its listener then posts dismiss() once the scale-out ends. The status bar spacer is
 * resized on a posted pass so its height matches ScreenUtil's status bar height.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.ex.loadSourceImageUrl
import com.github.chrisbanes.photoview.PhotoView

class PhotoPreviewDialog(context: Context, val photoPath: String) : BaseDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_photo_preview
    }

    override fun initData() {}

    override fun initViews() {
        val statusBarView = findViewById<View>(R.id.statusBarView)
        val ivPhoto = findViewById<PhotoView>(R.id.ivPhoto)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val clPhoto = findViewById<View>(R.id.clPhoto)
        // Posted to the decor view, so the resize runs after this setup rather than during it.
        statusBarView?.let { statusBarView ->
            window?.decorView?.let {
                it.post {
                    adjustHeight(statusBarView)
                }
            }
        }
        photoPath.loadSourceImageUrl(ivPhoto)
        ivClose.setOnClickListener(DebouncedClickListener(600, this, clPhoto))
        clPhoto.setBackgroundColor(App.getInstance().getColor(R.color.color_121214))
        // Start of the entrance: 30% size and fully transparent; runEnterAnimation takes scale and
        // alpha to 1 over 500 ms.
        clPhoto.scaleX = 0.3f
        clPhoto.scaleY = 0.3f
        clPhoto.alpha = 0f
        startEnterAnimation(clPhoto)
    }

    private fun adjustHeight(statusBarView: View) {
        val statusBarHeight = ScreenUtil.getStatusBarHeight()
        statusBarView.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = statusBarHeight
        }
    }

    private class DebouncedClickListener(
        private val interval: Long,
        private val dialog: PhotoPreviewDialog,
        private val target: View
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Closing is gated by ClickUtil.allowClick with the 600 ms interval given at
            // construction.
            if (ClickUtil.allowClick(v!!, interval)) {
                dialog.onCloseClick(target)
            }
        }
    }

    private fun onCloseClick(view: View) {
        startExitAnimation(view)
    }

    override fun onBackPressed() {
        val clPhoto = findViewById<View>(R.id.clPhoto)
        // The back key plays the same exit animation as the close icon; super only runs when
        // clPhoto is absent.
        if (clPhoto != null) {
            startExitAnimation(clPhoto)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 启动弹框时的入场动画
     */
    private fun startEnterAnimation(view: View) {
            // Posted, so the animation starts on a later UI-thread pass instead of inside
            // initViews.
            view.post {
                runEnterAnimation(view)
            }
    }

    private fun runEnterAnimation(view: View) {
        view.animate()
           .scaleX(1f)
           .scaleY(1f)
           .alpha(1f)
           .setDuration(500)
           .setInterpolator(FastOutSlowInInterpolator())
           .start()
    }

    /**
     * 关闭弹框时的出场动画
     */
    private fun startExitAnimation(view: View) {
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        view.clearAnimation()
        // The background turns transparent and the close icon is hidden, so only the shrinking
        // content shows during the exit.
        view.setBackgroundColor(App.getInstance().getColor(R.color.transparent))
        ivClose.visibility = View.GONE
        // Scales X and Y from 1 to 0 around the view's centre, with pivots at 0.5 relative to the
        // view itself.
        val animation = ScaleAnimation(
            1.0f, 0f,
            1.0f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500
        // fillAfter holds the view at zero scale after the animation, so it does not snap back to
        // full size before the dialog goes.
        animation.fillAfter = true
        animation.setAnimationListener(DismissAnimationListener(view, this))
        view.startAnimation(animation)
    }

    private class DismissAnimationListener(private val target: View, private val dialog: PhotoPreviewDialog) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // dismiss is posted rather than called inside the animation callback, so it runs after
            // the callback returns.
            target.post { dialog.dismiss() }
        }
    }
}
