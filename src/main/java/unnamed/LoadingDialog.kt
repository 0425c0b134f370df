/*
 * Shows a spinning image while the dialog is visible. The rotation starts each time the dialog
 * starts and is cleared when it stops, so a dialog shown again spins from the beginning.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.obvatra.sound.hive.android.R

/**
 * Spinner shown while a request runs. Back closes it; a tap outside does not.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_loading_dialog)
        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        findViewById<ImageView>(R.id.img_custom_loading).startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_anim))
    }

    override fun onStop() {
        // The animation is cleared before super.onStop, so no rotation keeps running on a hidden
        // view.
        findViewById<ImageView>(R.id.img_custom_loading).clearAnimation()
        super.onStop()
    }
}
