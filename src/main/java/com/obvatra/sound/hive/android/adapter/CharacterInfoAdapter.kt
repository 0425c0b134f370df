/*
 * Shows editable character profiles in a RecyclerView, one item_character_info row per
 * CharacterInfoBean, with name, avatar, gender tag and five text fields. characters and context
 * must be assigned before the list is shown or any row is inflated. Tapping an edit icon opens one
 * shared EditContentDialog. Its save writes the text straight into that row's bean and redraws the
 * list. The timbre icon works differently: it hands the current value to timbreListener.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.CharacterInfoBean
import com.obvatra.sound.hive.android.clipimage.CircleImageView
import unnamed.EditContentDialog

class CharacterInfoAdapter : RecyclerView.Adapter<CharacterInfoAdapter.CharacterInfoHolder>() {
    /**
     * This is lateinit and getItemCount reads it, so it must be set before the adapter is attached
     * or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var characters: List<CharacterInfoBean>
    /**
     * Used both to inflate rows and to build the edit dialog, so it must be set before either
     * happens.
     */
    lateinit var context: Context

    /**
     * Built on first use, then reused for every row and field, with its save listener replaced
     * each time.
     */
    private var editDialog: EditContentDialog? = null

    /**
     * Private and lateinit; the timbre click checks isInitialized, so the tap does nothing until
     * this is assigned.
     */
    private lateinit var timbreListener: (String?) -> Unit

    override fun onBindViewHolder(holder: CharacterInfoHolder, position: Int) {
        holder.bindCharacter(characters[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterInfoHolder {
        val item =
            LayoutInflater.from(context).inflate(R.layout.item_character_info, parent, false)
        return CharacterInfoHolder(item)
    }

    /**
     * editType picks the field that receives the saved text: 1 introduction, 2 story, 3
     * catchphrase, 4 remarks, 5 timbre, and any other number falls back to introduction.
     */
    private fun showEditDialog(editType: Int, characterInfoBean: CharacterInfoBean) {
        if (null == editDialog) {
            editDialog = EditContentDialog(context)
        }
        editDialog?.apply {
            clearContent()
            // A new listener is set on each call, so saving targets the bean and field of the most
            // recent tap, not an earlier one.
            setSaveListener(object : EditContentDialog.SaveClickListener {
                override fun onSave(selfStyle: String) {
                    when (editType) {
                        1 -> {
                            characterInfoBean.introduction = selfStyle
                        }

                        2 -> {
                            characterInfoBean.story = selfStyle
                        }

                        3 -> {
                            characterInfoBean.catchphrase = selfStyle
                        }

                        4 -> {
                            characterInfoBean.remarks = selfStyle
                        }

                        5 -> {
                            characterInfoBean.timbre = selfStyle
                        }

                        else -> {
                            characterInfoBean.introduction = selfStyle
                        }
                    }
                    // The bean was changed in place and its position is not known here, so the
                    // whole list is redrawn to show the new text.
                    notifyDataSetChanged()
                    dismiss()
                }
            })
            show()
        }
    }

    override fun getItemCount(): Int {
        return characters.size
    }

    /**
     * The field views are looked up once per holder and reused each time it is rebound to another
     * bean.
     */
    inner class CharacterInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val introductionView =
            itemView.findViewById<TextView>(R.id.tvCharacterInfoContent)
        private val storyView = itemView.findViewById<TextView>(R.id.tvStoryContent)
        private val catchphraseView = itemView.findViewById<TextView>(R.id.tvCatchphraseContent)
        private val remarksView = itemView.findViewById<TextView>(R.id.tvRemarksContent)
        private val timbreView = itemView.findViewById<TextView>(R.id.tvTimbreContent)

        private val editCharacterInfoIcon =
            itemView.findViewById<ImageView>(R.id.ivEditCharacterInfo)
        private val editStoryIcon = itemView.findViewById<ImageView>(R.id.ivEditStory)
        private val editCatchphraseIcon = itemView.findViewById<ImageView>(R.id.ivEditCatchphrase)
        private val editRemarksIcon = itemView.findViewById<ImageView>(R.id.ivEditRemarks)
        private val editTimbreIcon = itemView.findViewById<ImageView>(R.id.ivEditTimbre)

        private val genderTagIcon = itemView.findViewById<ImageView>(R.id.ivGenderTag)

        fun bindCharacter(characterInfoBean: CharacterInfoBean) {
            itemView.findViewById<TextView>(R.id.tvCharacterName).text = characterInfoBean.name
            // decodeFile returns null when the file is missing or cannot be decoded, and a null
            // bitmap leaves the avatar view empty.
            val bitmap: Bitmap? = BitmapFactory.decodeFile(characterInfoBean.avatarPath)
            itemView.findViewById<CircleImageView>(R.id.civAvatar).setImageBitmap(bitmap)

            // Only 1, 2 and 3 set an icon; any other value leaves whatever image the reused holder
            // showed last.
            when (characterInfoBean.gender) {
                1 -> {
                    genderTagIcon.setImageResource(R.drawable.ic_gender_male_tag)
                }

                2 -> {
                    genderTagIcon.setImageResource(R.drawable.ic_gender_female_tag)
                }

                3 -> {
                    genderTagIcon.setImageResource(R.drawable.ic_gender_other_tag)
                }
            }

            introductionView.text = characterInfoBean.introduction
            storyView.text = characterInfoBean.story
            catchphraseView.text = characterInfoBean.catchphrase
            remarksView.text = characterInfoBean.remarks
            timbreView.text = characterInfoBean.timbre

            //编辑人物简介
            editCharacterInfoIcon.setOnClickListener {
                // Listeners are set again on every bind, so each one captures the bean of the row
                // now shown.
                showEditDialog(1, characterInfoBean)
            }

            //故事设定编辑
            editStoryIcon.setOnClickListener {
                showEditDialog(2, characterInfoBean)
            }

            //口头禅编辑
            editCatchphraseIcon.setOnClickListener {
                showEditDialog(3, characterInfoBean)
            }

            //备注编辑
            editRemarksIcon.setOnClickListener {
                showEditDialog(4, characterInfoBean)
            }

            //音色设定编辑
            editTimbreIcon.setOnClickListener {
                // Timbre is not edited in the dialog from here; the current value is handed to
                // timbreListener instead, when one is set.
                if (::timbreListener.isInitialized) timbreListener.invoke(characterInfoBean.timbre)
            }
        }
    }

    companion object
}
