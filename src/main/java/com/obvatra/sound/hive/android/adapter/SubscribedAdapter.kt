/*
 * Shows a list of UserInfoBean rows. Each row has an avatar, a nickname, a follower count and one
 * of two action buttons, and button taps go back to the caller through onSubClick. The owner fills
 * the list with setBeans or appends rows with addBeans, and both redraw the whole list. Tapping
 * anywhere else on a row opens UserInfoActivity with that user's id, while the caller decides what
 * each button tap does.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.UserInfoBean
import com.obvatra.sound.hive.android.clipimage.CircleImageView
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity

/**
 * An adapterType of 2 makes every row show tvCanSub. Any other value lets each bean's
 * isSubscripted choose which button shows. onSubClick receives true from tvSub and false from
 * tvCanSub, together with the row's bean.
 */
class SubscribedAdapter(
    private val context: Context,
    private val adapterType: Int,
    private val onSubClick: (subscribed: Boolean, UserInfoBean) -> Unit
) :
    RecyclerView.Adapter<SubscribedAdapter.SubscribedHolder>() {

    /**
     * Holds the adapter's own list of rows: setBeans clears it before copying the new elements in,
     * addBeans only appends, so changes to the caller's list later are not seen here.
     */
    private val beans: ArrayList<UserInfoBean> = arrayListOf()

    fun setBeans(l: List<UserInfoBean>) {
        beans.clear()
        beans.addAll(l)
        notifyDataSetChanged()
    }

    fun addBeans(l: List<UserInfoBean>) {
        beans.addAll(l)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribedHolder {
        return SubscribedHolder(
            LayoutInflater.from(context).inflate(R.layout.item_subscrib_info, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return beans.size
    }


    override fun onBindViewHolder(holder: SubscribedHolder, position: Int) {
        holder.bind(beans[position])
    }


    inner class SubscribedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(info: UserInfoBean) {

            val subTv = itemView.findViewById<TextView>(R.id.tvSub)
            val canSubTv = itemView.findViewById<TextView>(R.id.tvCanSub)
            val nameTv = itemView.findViewById<TextView>(R.id.tvName)
            val numTv = itemView.findViewById<TextView>(R.id.tvSubNum)
            val civAvatar = itemView.findViewById<CircleImageView>(R.id.civAvatar)

            // Exactly one of tvSub and tvCanSub is visible per row; for example, with adapterType
            // 1 and isSubscripted false, tvSub shows and tvCanSub is gone.
            if (adapterType == 2) {
                canSubTv.visibility = View.VISIBLE
                subTv.visibility = View.GONE
            } else {
                if (info.isSubscripted) {
                    canSubTv.visibility = View.VISIBLE
                    subTv.visibility = View.GONE
                } else {
                    canSubTv.visibility = View.GONE
                    subTv.visibility = View.VISIBLE
                }
            }




            info.avatarUrl.loadImageUrl(
                App.instance().applicationContext,
                civAvatar
            )

            nameTv.text = info.nickname

            numTv.text =
                App.instance().applicationContext.getString(
                    R.string.text_subscribed_num,
                    info.followerCount.toNum()
                )

            // Listeners are reassigned on every bind, so a recycled holder acts on the bean it
            // currently shows and not on one it showed earlier.
            itemView.setOnClickListener {
                UserInfoActivity.launch(context, info.id)
            }

            subTv.setOnClickListener {
                onSubClick(true, info)
            }

            canSubTv.setOnClickListener {
                onSubClick(false, info)
            }
        }
    }
}
