/*
 * Lists chat sessions, one row per SessionBean, showing the agent's name, avatar and tags, the
 * last-message time, an unread dot and the last message rendered from Markdown. setSessions
 * replaces the list, appendSessions extends it, and updateReadStatus, removeItemAt and refreshItem
 * change single rows. Each row's touch listener keeps a copy of the ACTION_DOWN event, so the
 * long-click handler can flag the parent NoScrollOnLongPressRecyclerView and pass the touch X
 * within the row and the row's top Y on screen to imItemLongClick. A tap passes the session's
 * agent to imItemClick.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.SessionBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.widget.NoScrollOnLongPressRecyclerView
import unnamed.AppLog
import unnamed.MarkdownCorePlugin
import unnamed.MarkdownExtPlugin
import unnamed.MarkdownRenderer

class SessionListAdapter(
    private val context: Context,
    private val adapterType: Int,
    private val imItemClick: (VrAgentBean?) -> Unit,
    private val imItemLongClick: (session: SessionBean, raw: Float, y: Int, postion: Int) -> Unit,
) :
    RecyclerView.Adapter<SessionListAdapter.SessionListHolder>() {
    private val tag = "SessionListAdapter"
    /**
     * Readable from outside, but only this adapter can reassign it; the methods below change it in
     * place.
     */
    var sessions = arrayListOf<SessionBean>()
        private set
    /**
     * Built once per adapter with the core and extension plugins and shared by every row for the
     * last-message text.
     */
    val markdownRenderer: MarkdownRenderer =
        MarkdownRenderer.builder(context).usePlugin(MarkdownCorePlugin())

            .usePlugin(MarkdownExtPlugin()).build()

    fun setSessions(bean: MutableList<SessionBean>) {
        sessions.clear()
        sessions.addAll(bean)
        notifyDataSetChanged()
    }

    /**
     * Adds to the end without clearing or filtering duplicates, then redraws the whole list rather
     * than only the new range.
     */
    fun appendSessions(bean: MutableList<SessionBean>) {
        sessions.addAll(bean)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int

    ): SessionListHolder {
        return SessionListHolder(
            LayoutInflater.from(context).inflate(R.layout.item_im_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return sessions.size
    }

    /**
     * Acts on the first session with that id; an unknown id does nothing. The unread count is set
     * to 1 or 0 as a flag, which is all the dot check in bind reads.
     */
    fun updateReadStatus(sessionId: Long, isRead: Boolean) {
        sessions.firstOrNull { it.id == sessionId }?.let {
            val index = sessions.indexOf(it)
            it.unReadCnt = if (!isRead) 1 else 0
            notifyItemChanged(index)
        }
    }

    fun removeItemAt(position: Int) {
        // With 3 items, positions up to 2 are removed and 3 or more are ignored.
        if (itemCount - 1 >= position) {
            sessions.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun onBindViewHolder(holder: SessionListHolder, position: Int) {
        holder.bind(sessions[position])
    }

    inner class SessionListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.tvVrName)
        private val timeView: TextView = itemView.findViewById(R.id.tvTime)
        private val avatarView: ImageView = itemView.findViewById(R.id.civAvatar)
        private val messageView: TextView = itemView.findViewById(R.id.tvMsg)
        private val mineTagView: TextView = itemView.findViewById(R.id.tvMineTag)
        private val tempTagView: ImageView = itemView.findViewById(R.id.ivTempTag)
        private val unreadDotView: View = itemView.findViewById(R.id.civDot)
        private val officeTagView: View = itemView.findViewById(R.id.ivOfficeTag)

        fun bind(info: SessionBean) {
            // Resets the background on each bind, because the long press darkens it and the view
            // may be reused for another session.
            itemView.setBackgroundColor(context.resources.getColor(R.color.color_121214))
            itemView.setOnTouchListener { _, event ->
                // 记录触摸点 允许自行处理
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // MotionEvent.obtain makes a copy, because the system may recycle the
                        // original event after dispatch.
                        lastTouchEvent = MotionEvent.obtain(event)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        lastTouchEvent = null
                    }
                }
                // Returning false leaves the event to the normal click and long-click handling.
                false
            }

            itemView.setOnClickListener {
                // 普通点击
                imItemClick(info.agentInfoDO)
            }

            itemView.setOnLongClickListener { itemViewSelf ->
                // 通知父 RecyclerView：当前 item 进入长按主导状态
                val parent = itemView.parent
                (parent as? NoScrollOnLongPressRecyclerView)?.setLongPressActive(true)

                itemView.setBackgroundColor(
                    context.resources.getColor(
                        R.color.color_1D1D1F
                    )
                )
                // 使用 ACTION_DOWN 时**记录的触摸坐标**来定位弹窗
                val downEvent = lastTouchEvent
                // With no recorded down event, imItemLongClick is not called, but the long press
                // is still consumed by returning true.
                if (downEvent != null) {
                    // 1. 获取当前 itemView 在屏幕中的坐标
                    val location = IntArray(2)
                    // 点击的是当前 itemView，所以用 itemView（或 holder.itemView）获取坐标
                    itemViewSelf.getLocationOnScreen(location)
                    // location[1] 是当前 item 左上角的 Y 坐标（相对屏幕）

                    // 2. X 取触摸点相对当前 item 的坐标，Y 取当前 item 的屏幕坐标
                    val touchX = downEvent.x                  // 相对当前 item 的 X
                    // For example, a touch 40 px into a row whose top is 600 px down the screen
                    // gives touchX 40 and screenY 600.
                    val screenY = location[1]
                    imItemLongClick.invoke(info, touchX, screenY, position)
                }
                true
            }

            if (info.unReadCnt > 0) {
                unreadDotView.visibility = View.VISIBLE
            } else {
                unreadDotView.visibility = View.GONE
            }

            val resources = App.getInstance().resources

            info.agentInfoDO?.let {
                if (it.agentType == 1) {
                    officeTagView.visibility = View.VISIBLE
                } else {
                    officeTagView.visibility = View.GONE
                }
                nameView.text = it.agentName
                it.icon.loadImageUrl(context, avatarView)
                // Tag priority: adapterType 2 always hides it; otherwise the current user's own
                // agent shows the mine text before a followed agent shows the like text.
                if (adapterType == 2) {
                    mineTagView.visibility = View.GONE
                } else if (UserInfoUtils.isCurrentUser(it.userId)) {
                    mineTagView.visibility = View.VISIBLE
                    mineTagView.text = resources.getString(R.string.text_mine)
                } else if (it.isFlowedAgent) {
                    mineTagView.visibility = View.VISIBLE
                    mineTagView.text = resources.getString(R.string.text_like)
                } else {
                    mineTagView.visibility = View.GONE
                }

                tempTagView.visibility = if (it.templateCode != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            }
            timeView.text = info.sessionLastMessageCreateTimeStr

            // Logs the raw message, then renders it to styled text through the shared renderer.
            info.sessionLastMessage?.let {
                AppLog.log(tag, it)
                val spanned = markdownRenderer.toMarkdown(it)
                messageView.text = spanned
            }
        }

        /**
         * Set by the touch listener on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL, so
         * the long-click handler reads it while the finger is still down.
         */
        private var lastTouchEvent: MotionEvent? = null

    }

    /**
     * Redraws one row after its SessionBean has changed elsewhere; positions past the end are
     * ignored.
     */
    fun refreshItem(position: Int) {
        if (itemCount - 1 >= position) {
            notifyItemChanged(position)
        }
    }
}
