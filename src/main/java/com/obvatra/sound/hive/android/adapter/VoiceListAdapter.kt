/*
 * Lists TimbreBean voices with a payment badge, a recommended tag, a select toggle and a play
 * toggle, and tracks at most one selected row and one playing row by position. setData loads the
 * beans and the initial selection. The holder's click handlers change selectedPosition or
 * playingPosition and report the change through onItemSelectClick or onVoicePlayClick. Every bind
 * redraws a row from those two positions. clearPlayingPosition lets the owner clear the play state
 * from outside the list.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.TimbreBean

class VoiceListAdapter(
    private val onItemSelectClick: (TimbreBean?) -> Unit,
    private val onVoicePlayClick: (timbreBean: TimbreBean, play: Boolean) -> Unit
) :
    RecyclerView.Adapter<VoiceListAdapter.TimbreListHolder>() {

    private val beans: ArrayList<TimbreBean> = arrayListOf()
    /**
     * -1 means no row is selected or playing. Both values are only read during bind, so each
     * change needs a notify call before the rows show it.
     */
    var selectedPosition: Int = -1
    var playingPosition: Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setData(mTimbreBeanArrayList: List<TimbreBean>, selectedBean: TimbreBean?) {
        beans.clear()
        beans.addAll(mTimbreBeanArrayList)
        // The selection is matched by voiceCode, not by object identity; if no bean matches,
        // indexOfFirst yields -1. A null selectedBean leaves selectedPosition unchanged.
        selectedBean?.let {
            selectedPosition =
                mTimbreBeanArrayList.indexOfFirst { item -> item.voiceCode == selectedBean.voiceCode }
        }
        // The play state is cleared on every new list, since positions from the old list may now
        // refer to different beans.
        playingPosition = -1
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimbreListHolder {
        return TimbreListHolder(
            LayoutInflater.from(App.instance().applicationContext)
                .inflate(R.layout.item_timbre, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return beans.size
    }

    fun clearPlayingPosition() {
        playingPosition = -1
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TimbreListHolder, position: Int) {
        holder.bind(beans[position])
    }


    inner class TimbreListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(mTimbreBean: TimbreBean) {
            val tvTimbre = itemView.findViewById<TextView>(R.id.tvTimbre)
            val ivTimbreTag = itemView.findViewById<ImageView>(R.id.ivTimbreTag)
            val ivTimbreVoice = itemView.findViewById<ImageView>(R.id.ivTimbreVoice)
            val lotView = itemView.findViewById<LottieAnimationView>(R.id.lotView)
            val tvTimbreTag = itemView.findViewById<TextView>(R.id.tvTimbreTag)
            val tvFreeTag = itemView.findViewById<TextView>(R.id.tvFreeTag)


            // A payType of 0 hides the badge, while 1 and 2 show it with one of two string
            // resources.
            if (mTimbreBean.payType == 0) {
                tvFreeTag.visibility = View.GONE
            } else {
                tvFreeTag.visibility = View.VISIBLE
                when (mTimbreBean.payType) {
                    1 -> tvFreeTag.text =
                        App.instance().getString(R.string.text_availa_free)

                    2 -> tvFreeTag.text =
                        App.instance().getString(R.string.text_pay_to_use)
                }
            }

            tvTimbre.text = mTimbreBean.voiceName
            val resources = App.instance().resources

            // The selected row gets the select icon and the highlight text colour, and every other
            // row is reset. Recycled views need both branches.
            if (selectedPosition == position) {
                ivTimbreTag.setImageResource(R.drawable.ic_timbre_select)
                tvTimbre.setTextColor(resources.getColor(R.color.color_B4E678))
            } else {
                ivTimbreTag.setImageResource(R.drawable.ic_timbre_unselect)
                tvTimbre.setTextColor(resources.getColor(R.color.color_F3F3F3))
            }

            lotView.setAnimation("timbre_player.json")

            if (mTimbreBean.isRecommend) {
                tvTimbreTag.visibility = View.VISIBLE
            } else {
                tvTimbreTag.visibility = View.GONE
            }

            // Tapping the selected row clears the selection and reports null, and tapping any
            // other row moves the selection there. The whole list is redrawn so the row that was
            // selected before also loses its highlight.
            ivTimbreTag.setOnClickListener {

                if (selectedPosition == position) {
                    selectedPosition = -1

                    onItemSelectClick(null)
                } else {
                    selectedPosition = position
                    onItemSelectClick(mTimbreBean)
                }

                notifyDataSetChanged()
            }

            // Starting play on a new row rebinds both rows. For example, with playingPosition 2
            // and a tap on row 5, p is 2, and rows 2 and 5 rebind, so row 2 shows the voice icon
            // again and row 5 shows the animation.
            ivTimbreVoice.setOnClickListener {
                if (playingPosition == position) {
                    playingPosition = -1
                    notifyItemChanged(position)
                    onVoicePlayClick(mTimbreBean, false)
                } else {
                    val p = playingPosition
                    playingPosition = position
                    notifyItemChanged(p)
                    notifyItemChanged(position)
                    onVoicePlayClick(mTimbreBean, true)
                }
            }

            // The animation view can only stop play. It swaps its own views and stops the
            // animation directly instead of asking the adapter to rebind the row.
            lotView.setOnClickListener {
                if (playingPosition == position) {
                    playingPosition = -1
                    ivTimbreVoice.visibility = View.VISIBLE
                    lotView.visibility = View.GONE
                    lotView.cancelAnimation()
                    onVoicePlayClick(mTimbreBean, false)
                }
            }
            // Brings the play controls in line with playingPosition on every bind. Only the
            // playing row shows and runs the Lottie animation, and every other row shows the
            // static voice icon.
            if (playingPosition == position) {
                ivTimbreVoice.visibility = View.GONE
                lotView.visibility = View.VISIBLE
                lotView.playAnimation()
            } else {
                ivTimbreVoice.visibility = View.VISIBLE
                lotView.visibility = View.GONE
                lotView.cancelAnimation()
            }
        }
    }
}
