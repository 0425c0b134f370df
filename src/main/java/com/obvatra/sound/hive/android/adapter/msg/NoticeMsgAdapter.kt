/*
 * Shows a list of notice messages, each with an avatar, a name, a time, the message text, tags and
 * an optional photo. setItems or addItems fill the shared items list and redraw the whole list.
 * onBindViewHolder casts each entry and passes it to the holder's bind, which runs updateViews and
 * then attaches click listeners. Row clicks mark the message read and call onMsgClick. Avatar and
 * name clicks call onUserClick.
 */
package com.obvatra.sound.hive.android.adapter.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.msg.NoticeMsgBean
import com.obvatra.sound.hive.android.clipimage.CircleImageView
import com.obvatra.sound.hive.android.ex.loadImageUrl

import unnamed.ClickThrottle

class NoticeMsgAdapter(
    private val msgType: Int,
    val onMsgClick: (NoticeMsgBean) -> Unit,
    val onUserClick: (NoticeMsgBean) -> Unit
) : RecyclerView.Adapter<NoticeMsgAdapter.NoticeMsgHolder>() {

    /**
     * This list is typed Any, but onBindViewHolder casts every entry to NoticeMsgBean, so callers
     * must pass only that type or binding throws ClassCastException.
     */
    private val items = mutableListOf<Any>()

    /**
     * Replaces the contents rather than appending, then redraws every row.
     */
    fun setItems(data: List<Any>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing entries, e.g. for a next page, but still redraws every row
     * instead of only the inserted range.
     */
    fun addItems(data: List<Any>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NoticeMsgHolder, position: Int) {
        val msgBean = items[position] as NoticeMsgBean
        holder.bind(msgBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeMsgHolder {
        return NoticeMsgHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_notice_msg, parent, false)
        )
    }

    /**
     * This is an inner class so the click lambdas in bind can reach the adapter's onMsgClick and
     * onUserClick.
     */
    inner class NoticeMsgHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar = itemView.findViewById<CircleImageView>(R.id.civAvatar)
        val dot = itemView.findViewById<CircleImageView>(R.id.civDot)
        val tempTag = itemView.findViewById<ImageView>(R.id.ivTempTag)
        val officeTag = itemView.findViewById<ImageView>(R.id.ivOfficeTag)

        val agentName = itemView.findViewById<TextView>(R.id.tvAgentName)
        val time = itemView.findViewById<TextView>(R.id.tvTime)

        val msgContent = itemView.findViewById<TextView>(R.id.tvMsgContext)
        val photoLayout = itemView.findViewById<View>(R.id.rclPhoto)

        val photo = itemView.findViewById<ImageView>(R.id.ivPhoto)
        val aiTag = itemView.findViewById<TextView>(R.id.tvAiTag)


        /**
         * Every branch below sets visibility explicitly because holders are recycled, so a row
         * would otherwise keep the tags, dot or photo of the message it showed before.
         */
        fun updateViews(msgBean: NoticeMsgBean) {
            // Only isRead == 0 counts as unread, and any other value hides the dot.
            if (msgBean.isRead == 0) {
                dot.visibility = View.VISIBLE
            } else {
                dot.visibility = View.GONE
            }
            msgContent.text = msgBean.messageContent
            loadImageUrl(msgBean.createPicUrl, avatar)
            agentName.text = msgBean.createNickName
            time.text = msgBean.distanceTime

            // The template tag depends only on templateCode being non-null, so an empty code still
            // shows it.
            tempTag.visibility = if (msgBean.templateCode != null) View.VISIBLE else View.GONE
            aiTag.visibility = if (msgBean.createType == 1) View.VISIBLE else View.GONE

            // The office tag has two rules. In the createType == 1 case, which also shows aiTag,
            // it depends on agentType == 1 and uses ic_office_tag. Otherwise it follows the
            // official flag and uses the blue drawable.
            if (msgBean.createType == 1) {
                if (msgBean.agentType == 1) {
                    officeTag.setImageResource(R.drawable.ic_office_tag)
                    officeTag.visibility = View.VISIBLE
                } else {
                    officeTag.visibility = View.GONE
                }
            } else {
                if (msgBean.official) {
                    officeTag.setImageResource(R.drawable.ic_office_tag_blue)
                    officeTag.visibility = View.VISIBLE
                } else {
                    officeTag.visibility = View.GONE
                }
            }

            if (msgBean.targetPicUrl.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the photo area's space in the layout when there
                // is no picture.
                photoLayout.visibility = View.INVISIBLE
            } else {
                photoLayout.visibility = View.VISIBLE
                loadImageUrl(msgBean.targetPicUrl, photo)
            }
        }

        /**
         * Listeners are set again on each bind so they capture the current msgBean, not the one
         * from the holder's previous position.
         */
        fun bind(msgBean: NoticeMsgBean) {
            updateViews(msgBean)
            this.let { holder ->
                itemView.setOnClickListener {
                    // The click acts only when ClickThrottle.allowClick returns true for this view
                    // with 600L.
                    if (ClickThrottle.allowClick(it, 600L)) {
                        // Setting isRead on the bean means a later updateViews for this row keeps
                        // the dot hidden. Hiding the dot here updates the row at once without a
                        // rebind.
                        msgBean.isRead = 1
                        holder.dot.visibility = View.GONE
                        onMsgClick(msgBean)
                    }
                }
                // The avatar and the name both go to onUserClick with the same bean.
                avatar.setOnClickListener {
                    if (ClickThrottle.allowClick(it, 600L)) {
                        onUserClick(msgBean)
                    }
                }
                agentName.setOnClickListener {
                    if (ClickThrottle.allowClick(it, 600L)) {
                        onUserClick(msgBean)
                    }
                }
            }
        }
    }
}
