/*
 * Backs a chat-style RecyclerView: it keeps an ordered list of IMBaseBean items, maps each subtype
 * to its own view type, layout and inner ViewHolder, and passes taps to the callbacks given to the
 * constructor. Callers change the list only through the public methods, and each one edits data
 * and then sends the matching notify call, so adapter positions stay in step with the list. The
 * holders share two pieces of playback state: playState on each LeftIMBean, which updatePlayState
 * leaves non-idle on at most one row, and playingId, which picks the play or pause icon on express
 * rows and is refreshed through a payload-only bind.
 */
package com.obvatra.sound.hive.android.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.IMBaseBean
import com.obvatra.sound.hive.android.bean.response.VrMsgBean
import com.obvatra.sound.hive.android.ex.checkTextOverflow
import com.obvatra.sound.hive.android.ex.loadImageFromTop
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.view.activity.ImDetailActivity
import unnamed.BaseTextPlugin
import unnamed.DateFormatUtils
import unnamed.ExtraTextPlugin
import unnamed.RichTextRenderer

/**
 * Each function parameter is a callback that a holder or a debounced click listener invokes with
 * the bound bean; the adapter keeps no other link to the screen that owns it.
 */
class VrMsgAdapter(
        context: Context,
        val onLeftItemClickListener: ((IMBaseBean) -> Unit),
        val onLeftItemLongClickListener: ((IMBaseBean, View) -> Unit),
        val onHeadExpendClick: ((IMBaseBean) -> Unit),
        val onAgcViewClick: ((IMBaseBean) -> Unit),
        val onAiReplyClick: ((String) -> Unit),
        val onRightImageClick: ((IMBaseBean) -> Unit),
        val onAiTipActionClick: ((IMBaseBean) -> Unit),
        val onAiExpressPrimaryClick: ((IMBaseBean) -> Unit),
        val onAiExpressSecondaryClick: ((IMBaseBean) -> Unit),
        val onDynamicStyleClick: ((IMBaseBean) -> Unit),
        val onNovelDetailClick: ((IMBaseBean) -> Unit),
        val onAiComicDetailClick: ((IMBaseBean) -> Unit),
        val onTextPhotoDetailClick: ((IMBaseBean) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    /**
     * One renderer is built per adapter with both text plugins and shared by the left and right
     * holders, so every message row is rendered with the same plugin set.
     */
    val imageLoader =
            RichTextRenderer.builder(context).usePlugin(BaseTextPlugin()).usePlugin(ExtraTextPlugin()).build()
    private val TAG = "VrMsgAdapter"

    /**
     * A single loading bean instance is reused, so showLoading and removeLoading can find the
     * loading row by equality, and the list holds at most one of it.
     */
    private val loadingBean = IMBaseBean.LeftLoadingIMBean()

    /**
     * Backing list for every row; the position of an item here is its adapter position, so each
     * change must be followed by the notify call that matches it.
     */
    private val data = mutableListOf<IMBaseBean>()
    /**
     * Express id, as computed by getExpressId, of the express row that shows the pause icon; null
     * means every express row shows the play icon.
     */
    private var playingId: Long? = null
    /**
     * Copies the references from the given list into the internal one, so later changes to the
     * caller's list have no effect here, then redraws every row.
     */
    fun replaceItems(list: ArrayList<IMBaseBean>){
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Setting the same id again does nothing. Otherwise both the old and the new id are notified
     * with the play-state payload, so the row that stopped and the row that started swap icons
     * without a full rebind. For example, going from 5 to 9 refreshes the rows whose id is 5 and
     * 9; going from 9 to null refreshes only the rows with id 9.
     */
    fun setPlayingId(id: Long?) {
        if (playingId == id) return
        val oldId = playingId
        playingId = id
        notifyExpressPlayState(oldId)
        notifyExpressPlayState(playingId)
    }

    /**
     * Returns false without touching the list when refId is null or 0, or when no tip row carries
     * that refId. Otherwise the last matching tip is replaced in place: with tips at positions 3
     * and 7 both holding refId 42, only position 7 is swapped and notified, and true is returned.
     */
    fun updateAiTip(refId: Long?, bean: IMBaseBean.LeftAiTipIMBean): Boolean {
        if (refId == null || refId == 0L) return false
        val index = data.indexOfLast { item ->
            item is IMBaseBean.LeftAiTipIMBean && item.extInfo?.refId == refId
        }
        if (index < 0) return false
        data[index] = bean
        notifyItemChanged(index)
        return true
    }

    /**
     * Expects at least one item, because data[size - 1] on an empty list throws
     * IndexOutOfBoundsException. The last row is updated only when it is a LeftIMBean; any other
     * last row is left as it is, but the reply suggestions are still appended.
     */
    fun applyVrMsg(vrMsgBean: VrMsgBean) {
        val lastIndex = data.size - 1
        val lastItem = data[lastIndex]
        if (lastItem is IMBaseBean.LeftIMBean) {
            lastItem.vrMsgBean = vrMsgBean
            lastItem.msg = vrMsgBean.content
            notifyItemChanged(lastIndex, null)
        }

        // A non-null question list always adds a reply row, even when it is empty; the questions
        // are copied into a new list before they are wrapped.
        val questions = vrMsgBean.extInfo?.inspirationQuestions
        if (questions != null) {
            val messages = mutableListOf<String>()
            messages.addAll(questions)
            data.add(IMBaseBean.LeftAiReplyIMBean(messages))
            notifyItemInserted(data.size - 1)
        }
    }

    /**
     * Has the same non-empty precondition as applyVrMsg and changes only the text of a trailing
     * LeftIMBean; the null payload asks for a full rebind of that row.
     */
    fun updateLastMessage(lastMessage: String) {
        val lastIndex = data.size - 1
        val lastItem = data[lastIndex]
        if (lastItem is IMBaseBean.LeftIMBean) {
            lastItem.msg = lastMessage
            notifyItemChanged(lastIndex, null)
        }
    }

    /**
     * The bean is located with indexOf, which compares by equals; when it is not in the list the
     * call returns before any play state changes.
     */
    fun updatePlayState(bean: IMBaseBean.LeftIMBean, status: ImDetailActivity.PlayStatus) {
        val index = data.indexOf(bean)
        if (index == RecyclerView.NO_POSITION) {
            return
        }
        // Every other LeftIMBean is reset to idle first, so after this call the given bean is the
        // only row this method leaves loading or playing.
        resetPlayStates()
        // PLAYING maps to 2, LOADING to 1 and every other status to idle (0), which is the value
        // VrMsgLeftHolder.bindView switches on.
        bean.playState = when (status) {
            ImDetailActivity.PlayStatus.PLAYING -> PLAY_STATUS_PLAYING
            ImDetailActivity.PlayStatus.LOADING -> PLAY_STATUS_LOADING
            else -> PLAY_STATUS_IDLE
        }
        notifyItemChanged(index, null)
    }

    /**
     * Adding a left, notice, loading or right bean first drops the most recent AI reply row, so
     * suggestions stay only under the latest answer; other bean types are appended and leave it in
     * place.
     */
    fun addItem(bean: IMBaseBean) {
        if (bean is IMBaseBean.LeftIMBean ||
            bean is IMBaseBean.LeftNoticeIMBean ||
            bean is IMBaseBean.LeftLoadingIMBean ||
            bean is IMBaseBean.RightIMBean
        ) {
            removeAiReply()
        }
        data.add(bean)
        notifyItemInserted(data.size - 1)
    }

    /**
     * Any existing loading row is removed before the shared bean is appended again, so the loading
     * row always ends up last. It bypasses addItem, so an AI reply row is not removed here.
     */
    fun showLoading() {
        removeLoading()
        data.add(loadingBean)
        notifyItemInserted(data.size - 1)
    }

    /**
     * Text that does not parse as a Long is shown unchanged: "12:30" comes back as "12:30", while
     * "123" is passed to formatTimestamp as 123L.
     */
    private fun formatTime(timeText: String): String {
        val timestamp = timeText.toLongOrNull() ?: return timeText
        return DateFormatUtils.formatTimestamp(timestamp)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The when is used as an expression and has no else branch, so it must cover every IMBaseBean
     * subtype; a new subtype will not compile until it is mapped here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = data[position]) {
            is IMBaseBean.HeadIMBean -> TYPE_LEFT_HEAD
            is IMBaseBean.LeftIMBean -> TYPE_LEFT
            is IMBaseBean.RightIMBean -> TYPE_RIGHT
            is IMBaseBean.LeftLoadingIMBean -> TYPE_LEFT_LOADING
            is IMBaseBean.LeftNoticeIMBean -> TYPE_LEFT_NOTICE
            is IMBaseBean.LeftAiReplyIMBean -> TYPE_LEFT_AI_REPLY
            is IMBaseBean.LeftAiTipIMBean -> TYPE_LEFT_AI_TIP
            is IMBaseBean.LeftAiExpressDetailIMBean -> TYPE_LEFT_AI_EXPRESS
            is IMBaseBean.LeftDynamicStyleDetailIMBean -> TYPE_LEFT_DYNAMIC_STYLE
            is IMBaseBean.LeftNovelDetailIMBean -> TYPE_LEFT_NOVEL
            is IMBaseBean.LeftAiComicDetailIMBean -> TYPE_LEFT_AI_COMIC
            is IMBaseBean.LeftTextPhotoDetailIMBean -> TYPE_LEFT_TEXT_PHOTO
        }
    }

    /**
     * Returns the last LeftIMBean in the list, or null when there is none.
     */
    fun getLastLeftIMBean(): IMBaseBean? {
        return data.findLast { it is IMBaseBean.LeftIMBean }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing the item animator stops the cross-fade that notifyItemChanged would otherwise
        // run, which matters because text and play state are rebound often.
        recyclerView.itemAnimator = null
    }

    /**
     * Each cast depends on getItemViewType and onCreateViewHolder pairing the bean type with its
     * holder; VrMsgTimeHolder has no branch, so it is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VrMsgHeadHolder -> {
                holder.bind(data[position] as IMBaseBean.HeadIMBean)
            }
            is VrMsgLeftHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftIMBean)
            }
            is VrMsgRightHolder -> {
                holder.bind(data[position] as IMBaseBean.RightIMBean)
            }
            is VrMsgLeftLoadingHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftLoadingIMBean)
            }
            is VrMsgLeftNoticeHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftNoticeIMBean)
            }
            is VrMsgLeftAiReplyHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftAiReplyIMBean)
            }
            is VrMsgLeftAiTipHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftAiTipIMBean)
            }
            is VrMsgLeftAiExpressHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftAiExpressDetailIMBean)
            }
            is VrMsgLeftDynamicStyleHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftDynamicStyleDetailIMBean)
            }
            is VrMsgLeftNovelHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftNovelDetailIMBean)
            }
            is VrMsgLeftAiComicHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftAiComicDetailIMBean)
            }
            is VrMsgLeftTextPhotoHolder -> {
                holder.bind(data[position] as IMBaseBean.LeftTextPhotoDetailIMBean)
            }
        }
    }

    /**
     * Every layout is inflated into parent with attachToRoot false, as RecyclerView requires. The
     * AI comic and text-photo types reuse the novel layout, so their holders look up the same view
     * ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LEFT_HEAD -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_head, parent, false)
                VrMsgHeadHolder(view)
            }
            TYPE_LEFT -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left, parent, false)
                VrMsgLeftHolder(view)
            }
            TYPE_TIME -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_time, parent, false)
                VrMsgTimeHolder(view)
            }
            TYPE_RIGHT -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_right, parent, false)
                VrMsgRightHolder(view)
            }
            TYPE_LEFT_LOADING -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left_loading, parent, false)
                VrMsgLeftLoadingHolder(view)
            }
            TYPE_LEFT_NOTICE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left_notice, parent, false)
                VrMsgLeftNoticeHolder(view)
            }
            TYPE_LEFT_AI_REPLY -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left_ai_reply, parent, false)
                VrMsgLeftAiReplyHolder(view)
            }
            TYPE_LEFT_AI_TIP -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left_ai_tip, parent, false)
                VrMsgLeftAiTipHolder(view)
            }
            TYPE_LEFT_AI_EXPRESS -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left_ai_express, parent, false)
                VrMsgLeftAiExpressHolder(view)
            }
            TYPE_LEFT_DYNAMIC_STYLE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left_dynamic_style, parent, false)
                VrMsgLeftDynamicStyleHolder(view)
            }
            TYPE_LEFT_NOVEL -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left_novel, parent, false)
                VrMsgLeftNovelHolder(view)
            }
            TYPE_LEFT_AI_COMIC -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left_novel, parent, false)
                VrMsgLeftAiComicHolder(view)
            }
            TYPE_LEFT_TEXT_PHOTO -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_left_novel, parent, false)
                VrMsgLeftTextPhotoHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vr_msg_time, parent, false)
                VrMsgTimeHolder(view)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the Lottie loop on a loading row leaving the screen so it does not keep animating
        // while detached.
        if (holder is VrMsgLeftLoadingHolder) {
            holder.cancelLoading()
        }
    }

    inner class VrMsgHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val introText = itemView.findViewById<TextView>(R.id.tvIntro)
        private val contentLayout = itemView.findViewById<View>(R.id.clContent)
        private val expandIcon = itemView.findViewById<View>(R.id.ivExpend)

        fun bind(bean: IMBaseBean.HeadIMBean) {
            // The span covers only the label characters before the space; the message that follows
            // keeps the TextView's own color.
            val badgeStr = "简介: ${bean.msg}"
            val badgeSpannableStr = SpannableString(badgeStr)
            badgeSpannableStr.setSpan(
                    ForegroundColorSpan(
                            App.getInstance().resources.getColor(R.color.color_F3F3F3)
                    ), 0, "简介:".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            introText.text = badgeSpannableStr
            // The expand icon is shown only when checkTextOverflow reports overflow, and the click
            // below passes the bean on only under the same check, so taps on a short intro do
            // nothing.
            if (checkTextOverflow(introText)) {
                expandIcon.visibility = View.VISIBLE
            } else {
                expandIcon.visibility = View.GONE
            }

            contentLayout.setOnClickListener {
                if (checkTextOverflow(introText)) {
                    onHeadExpendClick.invoke(bean)
                }
            }
        }
    }

    inner class VrMsgLeftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val msgText = itemView.findViewById<TextView>(R.id.tvLeftMsg)
        private val voicePlayLayout: ConstraintLayout = itemView.findViewById(R.id.clVoicePlay)
        private val playNormalIcon = itemView.findViewById<ImageView>(R.id.ivPlayNormal)
        private val playLoadingIcon = itemView.findViewById<ImageView>(R.id.ivPlayLoading)
        private val playingAnimation = itemView.findViewById<LottieAnimationView>(R.id.lavPlaying)
        /**
         * Holds the rotation animator started last, so cancelRotation can stop it on the next
         * bind.
         */
        private var rotateAnimator: ObjectAnimator? = null

        fun bind(bean: IMBaseBean.LeftIMBean) {
            bindView(bean)
        }

        /**
         * Listeners are set again on every bind so that a recycled holder reports the bean it
         * shows now and not the one it showed before.
         */
        fun bindView(bean: IMBaseBean.LeftIMBean) {
            playingAnimation.setAnimation("chat_loading2.json")
            voicePlayLayout.setOnClickListener {
                onLeftItemClickListener.invoke(bean)
            }
            msgText.setOnLongClickListener {
                onLeftItemLongClickListener.invoke(bean, itemView)
                true
            }

            val resources = App.getInstance().resources
            // Any rotation from an earlier bind is cancelled before the state switch, so only the
            // loading branch leaves an animator running.
            cancelRotation()
            when (bean.playState) {
                // Loading hides the normal icon and the Lottie view and spins the loading icon;
                // playing shows the Lottie view on the other background; idle and any other value
                // show only the normal icon.
                PLAY_STATUS_LOADING -> {
                    voicePlayLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_voice_play_bg2))
                    playNormalIcon.visibility = View.GONE
                    playLoadingIcon.visibility = View.VISIBLE
                    startRotation(playLoadingIcon)
                    playingAnimation.visibility = View.GONE
                    playingAnimation.cancelAnimation()
                }

                PLAY_STATUS_PLAYING -> {
                    voicePlayLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_voice_play_bg))
                    playNormalIcon.visibility = View.GONE
                    playLoadingIcon.visibility = View.GONE
                    playingAnimation.visibility = View.VISIBLE
                    playingAnimation.playAnimation()
                }

                else -> {
                    voicePlayLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.ic_voice_play_bg2))
                    playNormalIcon.visibility = View.VISIBLE
                    playLoadingIcon.visibility = View.GONE
                    playingAnimation.visibility = View.GONE
                    playingAnimation.cancelAnimation()
                }
            }
            // The message is rendered after the play controls are set, through the shared
            // renderer, so its plugins handle the text.
            imageLoader.render(msgText, bean.msg)
        }

        private fun cancelRotation() {
            rotateAnimator?.cancel()
        }

        private fun startRotation(view: ImageView) {
            // One full turn every 2000 ms with a linear interpolator, repeated until
            // cancelRotation is called.
            val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
                duration = 2000
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            rotateAnimator = animator
            animator.start()
        }
    }

    inner class VrMsgLeftLoadingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Stays null until the first bind looks up the view, so cancelLoading before any bind does
         * nothing.
         */
        private var loadingAnimation: LottieAnimationView? = null

        fun bind(bean: IMBaseBean.LeftLoadingIMBean) {
            loadingAnimation = itemView.findViewById(R.id.lavLoading)
            loadingAnimation?.setAnimation("chat_loading.json")
            loadingAnimation?.playAnimation()
        }

        fun cancelLoading() {
            loadingAnimation?.cancelAnimation()
        }
    }

    inner class VrMsgLeftNoticeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noticeLayout = itemView.findViewById<View>(R.id.clNoticeMsg)
        private val noticeText = itemView.findViewById<TextView>(R.id.tvLeftNoticeMsg)

        fun bind(bean: IMBaseBean.LeftNoticeIMBean) {
            bindNotice(bean)
        }

        private fun bindNotice(bean: IMBaseBean.LeftNoticeIMBean) {
            // The clickable span covers the last four characters, which are exactly the appended
            // suffix; the message text before them stays plain.
            val ss = SpannableString(bean.msg + "点击查看")
            ss.setSpan(
                    NoticeSpanClick( bean),
                    ss.length - 4, ss.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            noticeText.apply {
                // LinkMovementMethod is what routes taps to ClickableSpan; without it the suffix
                // would be drawn as a link but never receive clicks.
                movementMethod = LinkMovementMethod.getInstance()
                isClickable = true
                isFocusable = true
                text = ss
            }
        }
    }

    inner class VrMsgLeftAiReplyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val replyList = itemView.findViewById<RecyclerView>(R.id.rclReply)
        private var replyAdapter: AiReplyAdapter? = null

        fun bind(bean: IMBaseBean.LeftAiReplyIMBean) {
            bindReplyMsg(bean)
        }

        private fun bindReplyMsg(bean: IMBaseBean.LeftAiReplyIMBean) {
            // The nested adapter, layout manager and decoration are set up once per holder; on
            // later binds only the messages are replaced, so the 14dp decoration is not added
            // again.
            if (replyAdapter == null) {
                replyAdapter = AiReplyAdapter(onAiReplyClick)
                replyList.layoutManager = LinearLayoutManager(context)
                replyList.adapter = replyAdapter
                replyList.addItemDecoration(ReplyItemDecoration())
            }
            replyAdapter?.replaceMessages(bean.msg)
        }
    }

    inner class VrMsgLeftAiTipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val featureNameText = itemView.findViewById<TextView>(R.id.tvFeatureName)
        private val timeText = itemView.findViewById<TextView>(R.id.tvTime)
        private val statusText = itemView.findViewById<TextView>(R.id.tvStatus)
        private val actionText = itemView.findViewById<TextView>(R.id.tvAction)
        private val trailingText = itemView.findViewById<TextView>(R.id.tvTrailing)
        private val retryIcon = itemView.findViewById<ImageView>(R.id.ivRetry)

        /**
         * Action, trailing text and retry icon are hidden first so that a recycled holder shows
         * none of them unless the status below turns them on; a status that matches none of the
         * three cases shows only the name, time and status text.
         */
        fun bind(bean: IMBaseBean.LeftAiTipIMBean) {
            featureNameText.text = bean.featureName
            timeText.text = formatTime(bean.timeText)
            actionText.visibility = View.GONE
            trailingText.visibility = View.GONE
            retryIcon.visibility = View.GONE
            statusText.text = bean.statusText ?: ""
            when (bean.status) {
                // Processing uses the bean's texts when present and otherwise the string
                // resources, and always shows the trailing text.
                IMBaseBean.AI_TASK_STATUS_PROCESSING -> {
                    statusText.text = bean.statusText
                            ?: context.getString(R.string.text_ai_msg_processing)
                    val trailing = bean.trailingText
                            ?: context.getString(R.string.text_ai_msg_processing_eta)
                    trailingText.visibility = View.VISIBLE
                    trailingText.text = trailing
                }
                IMBaseBean.AI_TASK_STATUS_SUCCESS -> {
                    statusText.text = bean.statusText ?: ""
                    actionText.visibility = View.VISIBLE
                    actionText.text = bean.actionText ?: context.getString(R.string.text_ai_msg_view)
                    actionText.setOnClickListener(AiTipActionClick(600L, bean))
                }
                // Failed shows the retry icon, whose listener sends a modified copy of the bean
                // and not this one.
                IMBaseBean.AI_TASK_STATUS_FAILED -> {
                    statusText.text = bean.statusText ?: context.getString(R.string.text_ai_msg_failed)
                    retryIcon.visibility = View.VISIBLE
                    retryIcon.setOnClickListener(AiTipRetryClick(600L, bean))
                }
            }
        }
    }

    inner class VrMsgLeftAiExpressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText = itemView.findViewById<TextView>(R.id.tvTitle)
        private val subContentText = itemView.findViewById<TextView>(R.id.tvTitleContent)
        private val timeText = itemView.findViewById<TextView>(R.id.tvTime)
        private val coverImage = itemView.findViewById<ImageView>(R.id.ivCover)
        private val primaryActionText = itemView.findViewById<TextView>(R.id.tvPrimaryAction)
        private val secondaryActionText = itemView.findViewById<TextView>(R.id.tvSecondaryAction)
        private val secondaryActionIcon = itemView.findViewById<ImageView>(R.id.ivSecondaryActionIcon)

        /**
         * The whole row sends the primary callback, while the secondary text and the icon both
         * send the secondary callback; a child with its own listener takes the tap before itemView
         * does.
         */
        fun bind(bean: IMBaseBean.LeftAiExpressDetailIMBean) {
            titleText.text = bean.title
            subContentText.text = bean.subContent
            subContentText.visibility =
                    if (bean.subContent.isBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            timeText.text = formatTime(bean.timeText)

            val imageUrl = bean.imageUrl
            loadImageFromTop(imageUrl, coverImage)

            // The secondary text is cleared on every bind, so only the icon shows the play state.
            secondaryActionText.text = ""
            updatePlayIcon(bean)
            itemView.setOnClickListener(AiExpressClick(600L, bean))
            secondaryActionText.setOnClickListener(AiExpressSecondaryClick(600L, bean))
            secondaryActionIcon.setOnClickListener(AiExpressIconClick(600L, bean))
        }

        /**
         * Called from the full bind and from the payload-only bind. A null playingId never equals
         * the Long from getExpressId, so every row shows the play icon then.
         */
        internal fun updatePlayIcon(bean: IMBaseBean.LeftAiExpressDetailIMBean) {
            val isPlaying = getExpressId(bean) == playingId
            secondaryActionIcon.setImageResource(
                    if (isPlaying) R.drawable.ic_vr_msg_pause else R.drawable.ic_vr_msg_play
            )
        }
    }

    inner class VrMsgLeftDynamicStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText = itemView.findViewById<TextView>(R.id.tvTitle)
        private val timeText = itemView.findViewById<TextView>(R.id.tvTime)
        private val coverImage = itemView.findViewById<ImageView>(R.id.ivCover)

        /**
         * The row body opens the detail through onDynamicStyleClick, while a tap on the cover goes
         * to onAgcViewClick.
         */
        fun bind(bean: IMBaseBean.LeftDynamicStyleDetailIMBean) {
            titleText.text = bean.title
            timeText.text = formatTime(bean.timeText)
            val imageUrl = bean.imageUrl
            loadImageUrl(imageUrl, coverImage, R.color.color_66232323)
            itemView.setOnClickListener(DynamicStyleClick(600L, bean))
            coverImage.setOnClickListener(DynamicStyleCoverClick(600L, bean))
        }
    }

    inner class VrMsgLeftNovelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText = itemView.findViewById<TextView>(R.id.tvTitle)
        private val subContentText = itemView.findViewById<TextView>(R.id.tvTitleContent)
        private val timeText = itemView.findViewById<TextView>(R.id.tvTime)
        private val coverImage = itemView.findViewById<ImageView>(R.id.ivCover)
        private val actionText = itemView.findViewById<TextView>(R.id.tvAction)

        fun bind(bean: IMBaseBean.LeftNovelDetailIMBean) {
            titleText.text = bean.title
            subContentText.text = bean.subContent
            subContentText.visibility =
                    if (bean.subContent.isBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            timeText.text = formatTime(bean.timeText)
            val imageUrl = bean.imageUrl
            loadImageUrl(imageUrl, coverImage, R.color.color_66232323)
            itemView.setOnClickListener(NovelClick(600L, bean))
        }
    }

    inner class VrMsgLeftAiComicHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText = itemView.findViewById<TextView>(R.id.tvTitle)
        private val subContentText = itemView.findViewById<TextView>(R.id.tvTitleContent)
        private val timeText = itemView.findViewById<TextView>(R.id.tvTime)
        private val coverImage = itemView.findViewById<ImageView>(R.id.ivCover)
        private val actionText = itemView.findViewById<TextView>(R.id.tvAction)

        fun bind(bean: IMBaseBean.LeftAiComicDetailIMBean) {
            titleText.text = bean.title
            subContentText.text = bean.subContent
            subContentText.visibility =
                    if (bean.subContent.isBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            timeText.text = formatTime(bean.timeText)
            val imageUrl = bean.imageUrl
            loadImageUrl(imageUrl, coverImage, R.color.color_66232323)
            itemView.setOnClickListener(AiComicClick(600L, bean))
        }
    }

    inner class VrMsgLeftTextPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText = itemView.findViewById<TextView>(R.id.tvTitle)
        private val subContentText = itemView.findViewById<TextView>(R.id.tvTitleContent)
        private val timeText = itemView.findViewById<TextView>(R.id.tvTime)
        private val coverImage = itemView.findViewById<ImageView>(R.id.ivCover)
        private val actionText = itemView.findViewById<TextView>(R.id.tvAction)

        fun bind(bean: IMBaseBean.LeftTextPhotoDetailIMBean) {
            titleText.text = bean.title
            subContentText.text = bean.subContent
            subContentText.visibility =
                    if (bean.subContent.isBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            timeText.text = formatTime(bean.timeText)
            val imageUrl = bean.imageUrl
            loadImageUrl(imageUrl, coverImage, R.color.color_66232323)
            itemView.setOnClickListener(TextPhotoClick(600L, bean))
        }
    }

    inner class VrMsgRightHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val msgText = itemView.findViewById<TextView>(R.id.tvRightMsg)
        private val photoImage = itemView.findViewById<ImageView>(R.id.ivPhoto)
        private val photoLayout = itemView.findViewById<View>(R.id.rclPhoto)

        /**
         * Text and photo are shown or hidden independently, so a message can show text only, a
         * photo only, both, or neither.
         */
        fun bind(bean: IMBaseBean.RightIMBean) {
            if (bean.smsBean.text.isNotEmpty()) {
                msgText.visibility = View.VISIBLE
                imageLoader.render(msgText, bean.smsBean.text)
            } else {
                msgText.visibility = View.GONE
            }

            val chatImageInfo = bean.smsBean.chatImageInfo
            if (chatImageInfo != null) {
                photoLayout.visibility = View.VISIBLE
                loadImageUrl(chatImageInfo.thumbnailUrl, photoImage)
            } else {
                photoLayout.visibility = View.GONE
            }
            // The listener is set even when the photo is hidden; RightPhotoClick also returns
            // early when the full-size url is missing.
            photoLayout.setOnClickListener(RightPhotoClick(600L, bean))
        }
    }

    inner class VrMsgTimeHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Adds 14dp above every reply chip, including the first one. At density 2.0 that is 28px; at
     * 2.625 it is 36.75, which toInt truncates to 36.
     */
    private class ReplyItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.top = (14 * view.resources.displayMetrics.density).toInt()
        }
    }

    private inner class NoticeSpanClick(
            private val bean: IMBaseBean.LeftNoticeIMBean
    ) : ClickableSpan() {
        override fun onClick(widget: View) {

        }

        /**
         * Draws the suffix as an underlined link in color_3B7DFF on a transparent background.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = context.getColor(R.color.color_3B7DFF)
            ds.bgColor = Color.TRANSPARENT
            ds.isUnderlineText = true
        }
    }

    /**
     * The retry listener passes the callback a copy with status 2 and actionText and trailingText
     * cleared; copy leaves the bean held in the list unchanged until the caller replaces it, for
     * example through updateAiTip.
     */
    private inner class AiTipRetryClick(
            defaultInterval: Long,
            private val bean: IMBaseBean.LeftAiTipIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onAiTipActionClick.invoke(bean.copy(status = 2, actionText = null, trailingText = null))
        }
    }

    /**
     * On success the callback receives the bean exactly as it was bound.
     */
    private inner class AiTipActionClick(
            defaultInterval: Long,
            private val bean: IMBaseBean.LeftAiTipIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onAiTipActionClick.invoke(bean)
        }
    }

    private inner class AiExpressClick(
        defaultInterval: Long,
        private val bean: IMBaseBean.LeftAiExpressDetailIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onAiExpressPrimaryClick.invoke(bean)
        }
    }

    private inner class AiExpressIconClick(
        defaultInterval: Long,
        private val bean: IMBaseBean.LeftAiExpressDetailIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onAiExpressSecondaryClick.invoke(bean)
        }
    }

    private inner class AiExpressSecondaryClick(
            defaultInterval: Long,
            private val bean: IMBaseBean.LeftAiExpressDetailIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onAiExpressSecondaryClick.invoke(bean)
        }
    }

    private inner class DynamicStyleClick(
        defaultInterval: Long,
        private val bean: IMBaseBean.LeftDynamicStyleDetailIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onDynamicStyleClick.invoke(bean)
        }
    }

    private inner class DynamicStyleCoverClick(
        defaultInterval: Long,
        private val bean: IMBaseBean.LeftDynamicStyleDetailIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onAgcViewClick.invoke(bean)
        }
    }

    /**
     * Does nothing when the message has no full-size url, even though a thumbnail may be on
     * screen.
     */
    private inner class RightPhotoClick(
            defaultInterval: Long,
            private val bean: IMBaseBean.RightIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            val imageUrl = bean.smsBean.chatImageInfo?.url
            if (imageUrl.isNullOrEmpty()) return
            onRightImageClick.invoke(bean)
        }
    }

    private inner class NovelClick(
            defaultInterval: Long,
            private val bean: IMBaseBean.LeftNovelDetailIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onNovelDetailClick.invoke(bean)
        }
    }

    private inner class AiComicClick(
            defaultInterval: Long,
            private val bean: IMBaseBean.LeftAiComicDetailIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onAiComicDetailClick.invoke(bean)
        }
    }

    private inner class TextPhotoClick(
            defaultInterval: Long,
            private val bean: IMBaseBean.LeftTextPhotoDetailIMBean
    ) : OnDebouncedClickListener(defaultInterval) {
        override fun onDebouncedClick(v: View) {
            onTextPhotoDetailClick.invoke(bean)
        }
    }

    /**
     * The index is taken before the removal, so notifyItemRemoved receives the position the
     * loading row held. When no loading row is present the call does nothing.
     */
    fun removeLoading() {
        if (data.contains(loadingBean)) {
            val index = data.indexOf(loadingBean)
            data.remove(loadingBean)
            notifyItemRemoved(index)
        }
    }

    /**
     * Removes the most recent AI reply row, if there is one, and notifies its old position; with
     * no reply row it returns at once.
     */
    private fun removeAiReply() {
        val replyItem = data.findLast { it is IMBaseBean.LeftAiReplyIMBean } ?: return
        val index = data.indexOf(replyItem)
        data.remove(replyItem)
        notifyItemRemoved(index)
    }

    /**
     * Every LeftIMBean that is not idle is set to idle and its row is rebound fully; rows that are
     * already idle are not notified.
     */
    private fun resetPlayStates() {
        data.forEachIndexed { index, item ->
            if (item is IMBaseBean.LeftIMBean && item.playState != PLAY_STATUS_IDLE) {
                item.playState = PLAY_STATUS_IDLE
                notifyItemChanged(index, null)
            }
        }
    }

    /**
     * A null id returns at once. Otherwise every express row whose id matches gets a payload-only
     * change, which the three-argument onBindViewHolder turns into an icon update.
     */
    private fun notifyExpressPlayState(id: Long?) {
        id ?: return
        data.forEachIndexed { index, item ->
            if (item is IMBaseBean.LeftAiExpressDetailIMBean && getExpressId(item) == id) {
                notifyItemChanged(index, PAYLOAD_AI_EXPRESS_PLAY_STATE)
            }
        }
    }

    /**
     * The fallback order is contentId, then refId, then the hash of title plus timeText. An item
     * with no extInfo and title "A" with time "1" hashes "A1", so any row with the same two values
     * matches the same playingId.
     */
    private fun getExpressId(item: IMBaseBean.LeftAiExpressDetailIMBean): Long {
        return item.extInfo?.contentId
                ?: item.extInfo?.refId
                ?: (item.title + item.timeText).hashCode().toLong()
    }

    /**
     * A play-state payload on an express holder updates only the icon and skips the full bind, so
     * the cover is not reloaded. Any other payload, or none, falls through to super, which runs
     * the two-argument onBindViewHolder.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
        if (payloads.contains(PAYLOAD_AI_EXPRESS_PLAY_STATE) && holder is VrMsgLeftAiExpressHolder) {
            // If the row at this position is no longer an express item, the payload is dropped
            // without rebinding the row.
            val item = data[position] as? IMBaseBean.LeftAiExpressDetailIMBean ?: return
            holder.updatePlayIcon(item)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    companion object {
        /**
         * View type ids must stay distinct, because getItemViewType and onCreateViewHolder match
         * on these values.
         */
        private const val TYPE_LEFT_HEAD = 0
        private const val TYPE_LEFT = 1
        private const val TYPE_TIME = 2
        private const val TYPE_RIGHT = 3
        private const val TYPE_LEFT_LOADING = 4
        private const val TYPE_LEFT_NOTICE = 5
        private const val TYPE_LEFT_AI_REPLY = 6
        private const val TYPE_LEFT_AI_TIP = 7
        private const val TYPE_LEFT_AI_EXPRESS = 8
        private const val TYPE_LEFT_DYNAMIC_STYLE = 9
        private const val TYPE_LEFT_NOVEL = 10
        private const val TYPE_LEFT_AI_COMIC = 11
        private const val TYPE_LEFT_TEXT_PHOTO = 12
        /**
         * Values stored in LeftIMBean.playState; updatePlayState and bindView both depend on this
         * mapping.
         */
        private const val PLAY_STATUS_IDLE = 0
        private const val PLAY_STATUS_LOADING = 1
        private const val PLAY_STATUS_PLAYING = 2
        private const val PAYLOAD_AI_EXPRESS_PLAY_STATE = "payload_ai_express_play_state"
    }
}
