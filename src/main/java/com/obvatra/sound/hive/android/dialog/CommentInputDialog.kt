/*
 * Builds the dialog by hand in onCreateDialog: it inflates DialogCommentInputBinding, sets the
 * hint and send action on etComment, and wraps the root in a plain Dialog styled with
 * R.style.dialog_custom. Because hint and listener are private, the companion show is the only way
 * to fill them before the fragment is shown.
 */
package com.obvatra.sound.hive.android.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.databinding.DialogCommentInputBinding

/**
 * One-line comment box at the bottom of the screen, above the keyboard. The keyboard's send key
 * hands non-blank text to the listener and closes the box; blank text is not sent.
 */
class CommentInputDialog : DialogFragment() {

    fun interface ICommentLister {
        fun onSubmit(content: String)
    }

    /**
     * Kept in fields, not fragment arguments, so a fragment the system recreates starts with an
     * empty hint and no listener.
     */
    private var hint: String = ""
    private var listener: ICommentLister? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogCommentInputBinding.inflate(layoutInflater)
        binding.etComment.hint = hint
        binding.etComment.imeOptions = EditorInfo.IME_ACTION_SEND
        // Other actions return false so the field handles them normally; send always returns true,
        // so a blank entry is consumed and the dialog stays open.
        binding.etComment.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEND) return@setOnEditorActionListener false
            val content = view.text.toString()
            if (content.isNotBlank()) {
                listener?.onSubmit(content)
                dismiss()
            }
            true
        }
        return Dialog(requireContext(), R.style.dialog_custom).apply {
            setContentView(binding.root)
            window?.let {
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                it.setGravity(Gravity.BOTTOM)
                // Keeps the keyboard up on open and resizes the window so the bottom-anchored box
                // sits above it.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            binding.etComment.requestFocus()
        }
    }

    companion object {
        fun show(manager: FragmentManager, hint: String, listener: ICommentLister) {
            CommentInputDialog().apply {
                this.hint = hint
                this.listener = listener
            }.show(manager, "CommentInputDialog")
        }
    }
}
