/*
 * Shows a small popup offering one action for a message. Its label and icon are chosen from
 * operateType. A tap on the content reports messageId through onOperateClick and closes the popup,
 * and any dismissal reports messageId through onDismissListener.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.obvatra.sound.hive.android.R

class OperatePopupWindow(
    private val context: Context,
    private val operateType: Int,
    private val messageId: Int,
    private val onOperateClick: (Int) -> Unit,
    private val onDismissListener: (Int) -> Unit
) : PopupWindow(context) {

    private var contentView: View

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_im_operate, null)
        setContentView(contentView)

        // 设置弹窗属性
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable together with outside-touchable lets a touch outside the popup close it.
        this.isFocusable = true
        this.isOutsideTouchable = true
        this.animationStyle = android.R.style.Animation_Dialog
        this.setBackgroundDrawable(BitmapDrawable())
        // This fires on every dismissal, including the one after a tap, so on a tap onOperateClick
        // runs first and this runs second.
        this.setOnDismissListener {
            onDismissListener(messageId)
        }
        bindContent()
    }

    private fun bindContent() {
        val ivOperate = contentView.findViewById<ImageView>(R.id.ivOperate)
        val tvContent = contentView.findViewById<TextView>(R.id.tvContent)
        // A value of 1 selects the delete-chat-history action; any other value selects
        // cancel-like.
        if (operateType == 1) {
            tvContent.text = "删除聊天记录"
            ivOperate.setImageResource(R.drawable.ic_delete_im)
        } else {
            tvContent.text = "取消喜欢"
            ivOperate.setImageResource(R.drawable.ic_cancel_like)
        }
        contentView.setOnClickListener {
            onOperateClick(messageId)
            dismiss()
        }
    }
}
