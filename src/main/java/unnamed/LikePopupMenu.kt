/*
 * Shows a popup menu beside a chat message with copy, like, dislike and report actions. show
 * stores the message in currentMessage, which every click handler reads, and redraws the like and
 * dislike icons from its likeStatus. Like and dislike clicks build a LikeReqBean with the status
 * toggled and pass it to onLikeClick while the popup stays open. Copy and report dismiss the
 * popup. Once the caller has a result, updateLikeStatus writes the new status into the stored
 * message and redraws the icons when the id matches.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.IMBaseBean
import com.obvatra.sound.hive.android.bean.request.LikeReqBean
import com.obvatra.sound.hive.android.ex.copyToClipboard

/**
 * 点赞/点踩/举报弹窗菜单
 */
class LikePopupMenu(
    private val context: Context,
    private val listView: View,
    private val onLikeClick: (LikeReqBean ) -> Unit,
    private val onReportClick: (IMBaseBean.LeftIMBean) -> Unit
) {

    /**
     * The layout is inflated without a parent, so the popup's own width and height arguments size
     * it.
     */
    private val contentView = LayoutInflater.from(context)
        .inflate(R.layout.popup_operate_menu, null)

    private val popupWindow = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    ).apply {
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        animationStyle = android.R.style.Animation_Dialog
    }

    private var currentMessage: IMBaseBean.LeftIMBean? = null

    private val praiseView: TextView = contentView.findViewById(R.id.tvPraise)
    private val unlikeView: TextView = contentView.findViewById(R.id.tvUnLike)

    init {
        // 复制功能
        contentView.findViewById<View>(R.id.tvCopy).setOnClickListener {
            // If no message has been shown yet, nothing is copied, but the popup is still
            // dismissed.
            currentMessage?.msg?.copyToClipboard(
                context
            )
            popupWindow.dismiss()
        }

        // 点赞功能
        contentView.findViewById<View>(R.id.tvPraise).setOnClickListener {
            // A likeStatus of 1 means the message is already liked, so the request sends 0 to
            // cancel it; any other status sends 1. The id falls back to 0L when vrMsgBean is null.
            currentMessage?.let { msg ->
                val likeBean = if (msg.vrMsgBean?.likeStatus == 1) {
                    // 已点赞，点击取消
                    LikeReqBean(
                        msg.vrMsgBean?.id ?: 0L,
                        msg.msg,
                        0
                    )
                } else {
                    // 未点赞，点击点赞
                    LikeReqBean(
                        msg.vrMsgBean?.id ?: 0L,
                        msg.msg,
                        1
                    )
                }
                // The popup is not dismissed here, so updateLikeStatus can refresh the icons in
                // place after the request.
                onLikeClick(likeBean)
            }
        }

        // 点踩功能
        contentView.findViewById<View>(R.id.tvUnLike).setOnClickListener {
            // This mirrors the like handler with status 2: a message already at 2 sends 0, and any
            // other status sends 2.
            currentMessage?.let { msg ->
                val likeBean = if (msg.vrMsgBean?.likeStatus == 2) {
                    // 已点踩，点击取消
                    LikeReqBean(
                        msg.vrMsgBean?.id ?: 0L,
                        msg.msg,
                        0
                    )
                } else {
                    // 未点踩，点击点踩
                    LikeReqBean(
                        msg.vrMsgBean?.id ?: 0L,
                        msg.msg,
                        2
                    )
                }
                onLikeClick(likeBean)
            }
        }

        // 举报功能
        contentView.findViewById<View>(R.id.tvReport).setOnClickListener {
            currentMessage?.let { msg ->
                onReportClick(msg)
            }
            popupWindow.dismiss()
        }
    }

    /**
     * 显示PopupMenu
     * @param anchorView 锚点View
     * @param message 当前消息
     */
    fun show(anchorView: View, message: IMBaseBean.LeftIMBean) {
        // A second call while the popup is showing acts as a toggle: it only dismisses, even when
        // a different message is passed, and that message is not shown.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
            return
        }

        currentMessage = message

        // 根据点赞状态更新UI
        updateIcons(message.vrMsgBean?.likeStatus ?: 0)

        // 获取锚点位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        val listViewLocation = IntArray(2)
        listView.getLocationOnScreen(listViewLocation)

        val x = location[0] + DensityUtil.dp2px(49f)
        // The top of the anchor is clamped so it never sits above the list's top edge, then lifted
        // by 41dp. For example, with the anchor at y=100 and the list top at 200, the base is 200
        // and the popup appears 41dp above that.
        val y = Math.max(location[1], listViewLocation[1]) - DensityUtil.dp2px(41f)// 向上偏移

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

    /**
     * Fresh drawables are loaded on every call, and each one gets its bounds set to its intrinsic
     * size, because setCompoundDrawables draws with the bounds the drawable already has. Status 1
     * highlights praise, status 2 highlights unlike, and any other value shows both in the normal
     * state.
     */
    private fun updateIcons(likeStatus: Int) {
        // 更新点赞图标
        val likeDrawableNormal = ContextCompat.getDrawable(context, R.drawable.ic_msg_praise_normal)
        likeDrawableNormal?.setBounds(
            0,
            0,
            likeDrawableNormal.intrinsicWidth,
            likeDrawableNormal.intrinsicHeight
        )

        val likeDrawableSelect = ContextCompat.getDrawable(context, R.drawable.ic_msg_praise_select)
        likeDrawableSelect?.setBounds(
            0,
            0,
            likeDrawableSelect.intrinsicWidth,
            likeDrawableSelect.intrinsicHeight
        )

        // 更新点踩图标
        val cancelDrawableNormal = ContextCompat.getDrawable(context, R.drawable.ic_msg_unlike_normal)
        cancelDrawableNormal?.setBounds(
            0,
            0,
            cancelDrawableNormal.intrinsicWidth,
            cancelDrawableNormal.intrinsicHeight
        )

        val cancelDrawableSelect = ContextCompat.getDrawable(context, R.drawable.ic_msg_unlike_select)
        cancelDrawableSelect?.setBounds(
            0,
            0,
            cancelDrawableSelect.intrinsicWidth,
            cancelDrawableSelect.intrinsicHeight
        )

        when (likeStatus) {
            1 -> { // 已点赞状态
                praiseView.setCompoundDrawables(null, likeDrawableSelect, null, null)
                unlikeView.setCompoundDrawables(null, cancelDrawableNormal, null, null)
            }
            2 -> { // 已点踩状态
                praiseView.setCompoundDrawables(null, likeDrawableNormal, null, null)
                unlikeView.setCompoundDrawables(null, cancelDrawableSelect, null, null)
            }
            else -> { // 未点赞点踩状态
                praiseView.setCompoundDrawables(null, likeDrawableNormal, null, null)
                unlikeView.setCompoundDrawables(null, cancelDrawableNormal, null, null)
            }
        }

    }

    /**
     * 更新消息的点赞状态
     */
    fun updateLikeStatus(likeId: Long?, likeStatus: Int): Boolean {
        // This returns true only when a message is current, it has a vrMsgBean, and that bean's id
        // equals likeId. It changes the shared bean, so the next like or dislike click toggles
        // from the new status.
        currentMessage?.let { message ->
            if (message.vrMsgBean != null && message.vrMsgBean?.id == likeId) {
                message.vrMsgBean?.likeStatus = likeStatus
                updateIcons(likeStatus)
                return true
            }
        }
        return false
    }
}
