/*
 * Shows a centered confirmation dialog for either deleting a user or deleting the account, chosen
 * by type; touching outside it does not close it. onCreate inflates the layout, then bindViews
 * fills the title, hint, confirm label and tip text from resources for that type and wires both
 * buttons. The confirm button calls onConfirmClick and dismisses only when the typed text matches
 * a target string. Otherwise the input shows an error background for one second.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R

/**
 * type should be TYPE_DEL_USER or TYPE_DEL_ACCOUNT; any other value leaves the layout's default
 * texts and makes the confirm button do nothing.
 */
class DeleteUserDialog(
    context: Context,
    private val type: Int,
    private val userName: String? = "", // 用户名称
    private val onConfirmClick: () -> Unit
) : Dialog(context, R.style.dialog_custom) {

    companion object {
        const val TYPE_DEL_USER = 1
        const val TYPE_DEL_ACCOUNT = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before bindViews runs, because findViewById only finds views in
        // the inflated layout.
        setContentView(R.layout.dialog_del_user)
        window?.apply {
            val layoutParams = this.attributes
            layoutParams.gravity = Gravity.CENTER // 设置中心位置显示
            this.attributes = layoutParams
            setCanceledOnTouchOutside(false) // 点击外部不关闭弹窗
        }
        bindViews()
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { onCancelClick(it) }
        val tvDelUserTips = findViewById<TextView>(R.id.tvDelUserTips)
        val tvConfirmTips = findViewById<TextView>(R.id.tvConfirmTips)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val tvDelUseTitle = findViewById<TextView>(R.id.tvDelUseTitle)
        val edtInputName = findViewById<TextView>(R.id.etInputName)
        val resources = App.getInstance().resources
        when (type) {
            TYPE_DEL_USER -> {
                tvDelUserTips?.text = buildTip1Text()
                // With a null userName the second tip keeps whatever text the layout gives it.
                if (userName != null) {
                    tvConfirmTips?.text = buildTip2Text(userName)
                }
                tvConfirm.text = resources.getString(R.string.text_abandon_confirm)
                tvDelUseTitle.text = resources.getString(R.string.text_title_del_user)
                edtInputName.hint = resources.getString(R.string.text_hit_input_name)
            }

            TYPE_DEL_ACCOUNT -> {
                tvDelUserTips?.text = buildTip3Text()
                tvConfirmTips?.text = buildTip4Text()
                tvConfirm.text = resources.getString(R.string.text_del_confirm)
                tvDelUseTitle.text = resources.getString(R.string.text_del_account_title)
                edtInputName.hint = resources.getString(R.string.text_hit_del_account)
            }
        }
        tvConfirm?.setOnClickListener {
            onConfirmInputClick(
                edtInputName,
                resources,
                tvConfirm,
                it
            )
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmInputClick(
        edtInputName: TextView,
        resources: Resources,
        tvConfirm: TextView,
        it: View
    ) {
        // Account deletion requires typing exactly the string that is also shown as the input
        // hint, so the hint doubles as the confirmation phrase.
        if(type == TYPE_DEL_ACCOUNT) {
            val inputText = edtInputName.text.toString()
            val targetText = resources.getString(R.string.text_hit_del_account)
            if (inputText == targetText) {
                onConfirmClick.invoke()
                dismiss()
            } else {
                edtInputName.setBackgroundResource(R.drawable.bg_input_error)
                // The reset is posted on tvConfirm's message queue, so the error background stays
                // for 1000 ms before the normal input background returns.
                tvConfirm.postDelayed({ resetInputBackground(edtInputName) }, 1000L)
            }
        }else if (type == TYPE_DEL_USER) {
            val inputText = edtInputName.text.toString()
            // User deletion requires typing the user's name exactly; a null userName never equals
            // the non-null input text, so the callback cannot fire in that case.
            val targetText = userName
            if (inputText == targetText) {
                onConfirmClick.invoke()
                dismiss()
            } else {
                edtInputName.setBackgroundResource(R.drawable.bg_input_error)
                tvConfirm.postDelayed({ resetInputBackgroundDelayed(edtInputName) }, 1000L)
            }
        }
    }

    private fun resetInputBackground(edit: TextView) {
        edit.setBackgroundResource(R.drawable.bg_edit_user_info_common)
    }

    private fun resetInputBackgroundDelayed(edit: TextView) {
        edit.setBackgroundResource(R.drawable.bg_edit_user_info_common)
    }

    private fun buildTip1Text(): SpannableString {
        val tip1Raw = App.getInstance().resources.getString(R.string.text_del_user_tip1)
        val spanStr = SpannableString(tip1Raw)
        // The span covers four characters, the length of the searched phrase, so the resource
        // string must contain that phrase for the range to be valid.
        val start = tip1Raw.indexOf("不可撤销")
        val end = start + 4
        spanStr.setSpan(
            TextAppearanceSpan(context, R.style.DelUserTextStyle),
            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spanStr
    }

    private fun buildTip2Text(userName: String): SpannableString {
        val tip2Raw = App.getInstance().resources.getString(R.string.text_del_user_tip2, userName)
        val spanStr = SpannableString(tip2Raw)
        // The name is taken to start at offset 4 of the formatted text; for example, a name "Tom"
        // is styled over characters 4 to 7.
        val start = 4
        val end = start + userName.length
        spanStr.setSpan(
            TextAppearanceSpan(context, R.style.DelUserTextStyle),
            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spanStr
    }

    /**
     * The first account-deletion tip is shown without any styling.
     */
    private fun buildTip3Text(): SpannableString {
        val tip1Raw = App.getInstance().resources.getString(R.string.text_del_user_tip3)
        return SpannableString(tip1Raw)
    }

    private fun buildTip4Text(): SpannableString {
        val tip1Raw = App.getInstance().resources.getString(R.string.text_del_user_tip4)
        val spanStr = SpannableString(tip1Raw)
        // This uses the same four-character highlighting as buildTip1Text, applied to a different
        // phrase in the fourth tip.
        val start = tip1Raw.indexOf("注销账号")
        val end = start + 4
        spanStr.setSpan(
            TextAppearanceSpan(context, R.style.DelUserTextStyle),
            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spanStr
    }
}
