package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.obvatra.sound.hive.android.R

/**
 * Bottom choice between taking a photo and picking one from the album. The listeners are set
 * before show and decide themselves whether to close the dialog.
 */
class ImageSourceDialog(context: Context) : Dialog(context, R.style.dialog_custom) {

    private var onCameraClick: (() -> Unit)? = null
    private var onAlbumClick: (() -> Unit)? = null

    fun setOnCameraClickListener(listener: () -> Unit) {
        onCameraClick = listener
    }

    fun setOnAlbumClickListener(listener: () -> Unit) {
        onAlbumClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_add_photo_bottom)
        window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
        findViewById<View>(R.id.tvCamera).setOnClickListener { onCameraClick?.invoke() }
        findViewById<View>(R.id.tvPhoto).setOnClickListener { onAlbumClick?.invoke() }
        findViewById<View>(R.id.tvBtnClose).setOnClickListener { dismiss() }
    }
}
