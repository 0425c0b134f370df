/*
 * Builds the agreement text once and turns the first occurrence of each agreement name into a
 * green, non-underlined link that opens the matching page in WebViewActivity. Confirm runs onAgree
 * but does not dismiss the dialog, so closing is left to onAgree or its caller.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.view.WebViewActivity

/**
 * Shown when login is tapped before the agreements are accepted: the agreement line with its two
 * links, "cancel" that only closes, and "confirm" that runs onAgree.
 */
class LoginDialog(context: Context, private val onAgree: () -> Unit) : Dialog(context, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_agreement)
        window?.setGravity(Gravity.CENTER)
        val content = context.getString(R.string.text_tip_agreement)
        val text = SpannableString(content)
        // 0 opens the user agreement, 1 the privacy policy, as in PrivacyDialog.
        listOf(R.string.text_user_agreement to 0, R.string.text_privacy_agreement to 1).forEach { (name, type) ->
            val link = context.getString(name)
            // indexOf finds only the first occurrence; if the text does not contain the name, that
            // link is skipped and the text stays plain.
            val start = content.indexOf(link)
            if (start >= 0) {
                // The span runs from start to start plus the name's length; for example, a name of
                // 6 characters at index 10 links characters 10 to 15.
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = WebViewActivity.start(context, type)

                    override fun updateDrawState(ds: TextPaint) {
                        // Replaces the default link color and underline with the app's green and
                        // no underline.
                        ds.color = ContextCompat.getColor(context, R.color.color_B4E678)
                        ds.isUnderlineText = false
                    }
                }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        findViewById<TextView>(R.id.tvContent).apply {
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
            this.text = text
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener { onAgree() }
    }
}
