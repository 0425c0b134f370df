/*
 * Shows selectable style tags, of which at most three can be selected. While fewer than three
 * custom tags exist, the last entry in tags acts as a placeholder that opens SelfStyleDialog. The
 * caller must assign every lateinit field before the list is bound or clicked, or an
 * UninitializedPropertyAccessException is thrown. Selection is kept as strings in selectedTags and
 * reported through onSelectionChanged (the count) and onTagSelected (the tag and the count). A
 * confirmed custom tag is inserted before the placeholder, and the third one replaces it.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R

import unnamed.SelfStyleDialog

class ExpressStyleAdapter : RecyclerView.Adapter<ExpressStyleAdapter.ExpressStyleHolder>() {

    companion object

    /**
     * While customTags has fewer than three entries, the last element is the custom-tag
     * placeholder.
     */
    internal lateinit var tags: ArrayList<String>
    internal lateinit var onSelectionChanged: (Int) -> Unit
    internal lateinit var customTags: ArrayList<String>
    /**
     * Tags are compared by text, so two tags with the same text count as one selection.
     */
    internal lateinit var selectedTags: ArrayList<String>
    internal lateinit var onTagSelected: (String, Int) -> Unit
    internal lateinit var context: Context
    /**
     * The dialog is created on first use and reused on every later open.
     */
    private var dialog: SelfStyleDialog? = null
    internal var style = 0

    override fun onBindViewHolder(holder: ExpressStyleHolder, position: Int) {
        holder.bind(tags[position])
    }

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressStyleHolder {
        val layout = LayoutInflater.from(parent.context)
        val view: View = layout.inflate(R.layout.item_express_style, parent, false)
        return ExpressStyleHolder(view)
    }

    inner class ExpressStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagView: TextView = itemView.findViewById(R.id.tvTagName)

        /**
         * Binding sets only the text and the click handler. The selected colors and background are
         * applied only inside the click handler.
         */
        fun bind(tagName: String) {
            val resource = App.getInstance().resources
            tagView.text = tagName
            itemView.setOnClickListener {
                val title = tagName
                // For example, with six tags and fewer than three custom tags, position 5 opens
                // the dialog and does not toggle selection.
                if (customTags.size < 3 && adapterPosition == tags.size - 1) {
                    // 点击最后一个，自定义标签
                    showSelfStyleDialog()
                } else {
                    // 点击已选标签，取消选中
                    if (selectedTags.contains(title)) {
                        // Deselecting restores the normal text color and background, then reports
                        // the reduced count.
                        tagView.setTextColor(resource.getColor(R.color.color_99FFFFFF))
                        tagView.setBackgroundDrawable(
                            ResourcesCompat.getDrawable(
                                resource,
                                R.drawable.bg_item_express_style,
                                null
                            )
                        )
                        selectedTags.remove(title)
                        onSelectionChanged(selectedTags.size)
                    } else if (selectedTags.size < 3) {
                        // 点击某一个未选（有效点击）
                        tagView.setTextColor(resource.getColor(R.color.color_F3F3F3))
                        tagView.setBackgroundDrawable(
                            ResourcesCompat.getDrawable(
                                resource,
                                R.drawable.bg_item_express_style_select,
                                null
                            )
                        )
                        // Once three tags are selected, tapping an unselected tag changes nothing.
                        selectedTags.add(title)
                        onSelectionChanged(selectedTags.size)
                    }
                }
                // This runs on every click, including placeholder clicks and rejected fourth
                // selections, and reports the current count.
                onTagSelected(tags[adapterPosition], selectedTags.size)
            }
        }
    }

    fun showSelfStyleDialog() {
        if (dialog == null) {
            dialog = SelfStyleDialog(context)
        }
        dialog?.apply {
            // reset is called before each showing so that input from an earlier use does not carry
            // over.
            reset()
            // Only style values 1 to 3 map to a named label.
            val title = when (style) {
                1 -> "角色性格"
                2 -> "语言风格"
                3 -> "语言修饰"
                else -> ""
            }

            setTitleText(App.getInstance().resources.getString(R.string.text_title_name, title))

            setOnConfirmListener(object : SelfStyleDialog.OnConfirmListener {
                override fun onConfirm(selfStyle: String) {
                    // A duplicate name is ignored and the dialog stays open.
                    if (!customTags.contains(selfStyle)) {
                        customTags.add(selfStyle)
                        // With three custom tags the placeholder is replaced: tags [a, b, +]
                        // become [a, b, c] and position 2 is changed. Otherwise the new tag goes
                        // before the placeholder: [a, b, +] become [a, b, new, +] and position 2
                        // (size - 2) is inserted.
                        if (customTags.size >= 3) {
                            // 删除自定义占位标签
                            tags.removeAt(tags.size - 1)
                            //添加新的自定义标签
                            tags.add(selfStyle)
                            // 更新自定义占位标签
                            notifyItemChanged(tags.size - 1)
                        } else {
                            //添加新的自定义标签
                            tags.add(tags.size - 1, selfStyle)
                            // 新标签插在自定义占位标签之前
                            notifyItemInserted(tags.size - 2)
                        }
                        // The dialog closes only after a new tag has been accepted.
                        this@apply.dismiss()
                    }
                }

            })
            show()
        }

    }
}
