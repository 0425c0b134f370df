/*
 * Shows a moment's comments as spanned text, either "name: text" or "name 回复 target: text", with
 * each name clickable through its own span. The spans report a user id and a 0/1 type flag to
 * onUserClick. The list is private and changes only through replaceComments, addComment and
 * highlightComment, each of which notifies RecyclerView. highlightComment stores a selected id;
 * bind paints that row's background and clears it 800 ms later, resetting the id so later binds
 * don't paint it again. A tap anywhere else on a row goes through a 600 ms click throttle to
 * onCommentClick.
 */
package com.obvatra.sound.hive.android.adapter.comments

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.moments.MomentsCommentInfo

import unnamed.ClickThrottle

class DynamicCommentAdapter(
    private val onCommentClick: (MomentsCommentInfo) -> Unit,
    private val onUserClick: (Long,Int) -> Unit
) : RecyclerView.Adapter<DynamicCommentAdapter.CommentHolder>() {

    private val comments = mutableListOf<MomentsCommentInfo>()
    /**
     * -1 means no comment is highlighted; each bind compares its row's id against this value.
     */
    private var selectedCommentId: Long = -1L
    fun replaceComments(newComments: List<MomentsCommentInfo>) {
        comments.clear()
        comments.addAll(newComments)
        // The list is swapped wholesale, so the whole set is refreshed instead of individual rows.
        notifyDataSetChanged()
    }

    fun addComment(info: MomentsCommentInfo) {
        comments.add(info)
        // New comments are only appended, so the inserted position is always the last index.
        notifyItemInserted(comments.size - 1)
    }

    fun highlightComment(commentId: Long) {
        selectedCommentId = commentId
        val position = comments.indexOfFirst { it.id == commentId }
        // If the id is not in the list yet, it still stays stored, so a matching comment added
        // later flashes when it is first bound.
        if(position != -1){
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dynamic_inline_comment, parent, false)
        return CommentHolder(view)
    }

    override fun getItemCount(): Int = comments.size

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        holder.bind(comments[position])
    }

    inner class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val commentText: TextView = itemView.findViewById(R.id.tvComment)

        fun bind(bean: MomentsCommentInfo) {
            // A null nickname shows as "未知用户"; null content shows as nothing after the colon.
            val userName = bean.nickname?:"未知用户"
            val content = bean.content?:""

            // 高亮选中的评论
            if (bean.id == selectedCommentId) {
                itemView.setBackgroundColor(App.getInstance().getColor(R.color.color_0DFFFFFF))
                // After 800 ms the background is reset on this holder's itemView, whatever row
                // that holder shows at the time.
                itemView.postDelayed(
                    {
                       clearHighlight(this@CommentHolder, this@DynamicCommentAdapter, bean)
                    },
                    800
                )
            }else {
                itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            // Each span's start and end come from builder.length before and after one append, so a
            // span covers exactly one name; e.g. "Ann" spans 0..3, and after " 回复 " (4 chars) the
            // target span starts at 7.
            val builder = SpannableStringBuilder()

            //回复评论
            if (bean.parentId != null && bean.parentName.isNullOrEmpty() == false) {
                // 用户名
                val nameStart = builder.length
                builder.append(userName)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the name, such as " 回复
                // ", outside the clickable span.
                builder.setSpan(
                    NicknameClickSpan(bean,this@DynamicCommentAdapter,this),
                    nameStart,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // " 回复 "
                builder.append(" 回复 ")

                // 被回复用户名
                val targetStart = builder.length
                // parentName is known to be non-empty here because the reply branch requires it.
                builder.append(bean.parentName)
                builder.setSpan(
                    ReplyTargetClickSpan(bean,this@DynamicCommentAdapter,this),
                    targetStart,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // ": "
                builder.append(": ")

                // 评论内容
                builder.append(content)

            }
            //普通评论
            else {
                // 用户名
                val nameStart = builder.length
                builder.append(userName)
                builder.setSpan(
                    UserNameClickSpan(this@DynamicCommentAdapter,bean,this),
                    nameStart,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // ": "
                builder.append(": ")
                // 评论内容
                builder.append(content)
            }


            // 显示可点击文本
            commentText.movementMethod = android.text.method.LinkMovementMethod.getInstance()
            // LinkMovementMethod routes touches to the ClickableSpans, and a transparent highlight
            // hides the pressed-span background.
            commentText.highlightColor = Color.TRANSPARENT
            commentText.setText(builder)

            // 点击整个条目
            itemView.setOnClickListener {
                // Repeated taps on the same view within 600 ms are dropped by the throttle.
                if(ClickThrottle.allowClick(it, 600L)){
                    onCommentClick(bean)
                }
            }
        }
        private fun clearHighlight(holder: CommentHolder, adapter: DynamicCommentAdapter, bean: MomentsCommentInfo) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            // The id is reset only if it still belongs to this comment, so a newer
            // highlightComment call made during the 800 ms keeps its id.
            if (adapter.selectedCommentId == bean.id) {
                adapter.selectedCommentId = -1
            }
        }
        /** 昵称点击 */
        private inner class UserNameClickSpan(
            private val adapter: DynamicCommentAdapter,
            private val info: MomentsCommentInfo,
            private val holder: CommentHolder,
        ) : ClickableSpan() {

            override fun onClick(widget: View) {
                // A userType of "user" maps to 0; any other value maps to 1.
                adapter.onUserClick(info.userId,if("user" == info.userType) 0 else 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_5793C5
                )
            }
        }

        /** 被回复人点击 */
        private inner class ReplyTargetClickSpan(
            private val info: MomentsCommentInfo,
            private val adapter: DynamicCommentAdapter,
            private val holder: CommentHolder,
        ) : ClickableSpan() {

            override fun onClick(widget: View) {
                // Without a parent user id the tap does nothing; otherwise that id is converted
                // with toLong and reported.
                info.parentUserId?.let {
                    adapter.onUserClick(it.toLong(),if("user" == info.parentUserType) 0 else 1)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_5793C5
                )
            }
        }

        /** 昵称点击 */
        private inner class NicknameClickSpan(
            private val info: MomentsCommentInfo,
            private val adapter: DynamicCommentAdapter,
            private val holder: CommentHolder,
        ) : ClickableSpan() {

            override fun onClick(widget: View) {
                // Reports the commenter's own id and type, but only when parentUserId is set.
                info.parentUserId?.let {
                    adapter.onUserClick(info.userId,if("user" == info.userType) 0 else 1)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_5793C5
                )
            }
        }

    }
}
