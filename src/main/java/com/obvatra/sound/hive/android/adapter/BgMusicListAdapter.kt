/*
 * Lists background music beans and keeps two separate states for the whole adapter: at most one
 * selected row, shown by the tag icon, and at most one previewing row, shown by a Lottie animation
 * in place of the play icon. Both are stored as indices into items, with -1 meaning none, and
 * every bind reads them to decide a row's look. Tapping the tag toggles selection and reports the
 * bean or null. Tapping the play icon toggles the preview and reports the bean with true or false.
 * updateItems restores the selection by id and clears the preview, and clearPlayingPosition resets
 * only the preview.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.BgMusicBean

class BgMusicListAdapter(
    private val onItemSelectClick: (BgMusicBean?) -> Unit,
    private val onVoicePlayClick: (BgMusicBean, Boolean) -> Unit,
) : RecyclerView.Adapter<BgMusicListAdapter.TimbreListHolder>() {
    /**
     * Index of the selected row in items, or -1; it is separate from playingPosition, so one row
     * can be both selected and playing.
     */
    private var selectedPosition = -1

    /**
     * Index of the row whose preview is playing, or -1.
     */
    private var playingPosition = -1

    private val items = arrayListOf<BgMusicBean>()
    inner class TimbreListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: BgMusicBean) {
            val tvTimbre = itemView.findViewById<TextView>(R.id.tvTimbre)
            val ivTimbreTag = itemView.findViewById<ImageView>(R.id.ivTimbreTag)
            val ivTimbreVoice = itemView.findViewById<ImageView>(R.id.ivTimbreVoice)
            val lotView = itemView.findViewById<LottieAnimationView>(R.id.lotView)
            tvTimbre.text = item.musicName
            if (selectedPosition == position) {
                ivTimbreTag.setImageResource(R.drawable.ic_timbre_select)
            } else {
                ivTimbreTag.setImageResource(R.drawable.ic_timbre_unselect)
            }
            // The animation asset is set on every bind, before the visibility logic below starts
            // or cancels it.
            lotView.setAnimation("timbre_player.json")
            ivTimbreTag.setOnClickListener {
                // Tapping the selected row clears the selection and reports null. Tapping another
                // row moves it: with row 2 selected, tapping row 5 sets 5 and reports bean 5. The
                // full refresh then redraws both icons.
                if (selectedPosition == position) {
                    selectedPosition = -1
                    onItemSelectClick.invoke(null)
                } else {
                    selectedPosition = position
                    onItemSelectClick.invoke(item)
                }
                notifyDataSetChanged()
            }
            ivTimbreVoice.setOnClickListener { //发音人试听
                // Stopping: the old index is kept so that row redraws with the play icon before
                // the callback gets false.
                if (playingPosition == position) {
                    val preIndex = playingPosition
                    this@BgMusicListAdapter.playingPosition = -1
                    notifyItemChanged(preIndex)
                    onVoicePlayClick.invoke(item, false)
                } else {
                    // Switching: with row 1 playing, tapping row 3 sets playingPosition to 3 and
                    // refreshes rows 1 and 3, so only row 3 shows the animation. The callback then
                    // gets true.
                    val preIndex = playingPosition
                    this@BgMusicListAdapter.playingPosition = position
                    notifyItemChanged(preIndex)
                    notifyItemChanged(position)
                    onVoicePlayClick.invoke(item, true)
                }
            }

            // Acts only on the playing row. It swaps the views by hand with no notify call and
            // reports false.
            lotView.setOnClickListener {
                if (playingPosition == position) {
                    this@BgMusicListAdapter.playingPosition = -1
                    ivTimbreVoice.isVisible = true
                    lotView.isVisible = false
                    lotView.cancelAnimation()
                    onVoicePlayClick.invoke(item, false)
                }
            }

            // Visibility is rebuilt from playingPosition on every bind, so a recycled row does not
            // keep another row's animation.
            if (playingPosition == position) {
                ivTimbreVoice.isVisible = false
                lotView.isVisible = true
                lotView.playAnimation()
            } else {
                ivTimbreVoice.isVisible = true
                lotView.isVisible = false
                lotView.cancelAnimation()
            }
        }
    }

    override fun onBindViewHolder(holder: TimbreListHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimbreListHolder {
        val inflater = LayoutInflater.from(App.getInstance().applicationContext)
        val view = inflater.inflate(R.layout.item_timbre, parent, false)
        return TimbreListHolder(view)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(data: List<BgMusicBean>, bean: BgMusicBean?) {
        items.clear()
        items.addAll(data)
        bean?.apply {
            // Finds the bean with the same id in the new data and takes its index: a match at the
            // third element gives 2, and no match gives -1. When bean is null, the earlier
            // selectedPosition stays as it was.
            selectedPosition = data.find { it.id == bean.id }?.run { data.indexOf(this) } ?: -1
        }
        // The preview is cleared on every update because the old index may point at a different
        // bean in the new list.
        playingPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearPlayingPosition() {
        // Resets only the preview state. The data and the selection stay unchanged, and every row
        // redraws with its play icon.
        playingPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
