/*
 * Gathers the settings for a coin-spending confirmation dialog through chainable setters, then
 * passes itself to CoinConfirmDialog in build. The dialog can read the values back through the
 * getters and the two text builders. Both text builders return spans with the key number colored:
 * the balance line adds an insufficiency note when flagged, and the cost line embeds the cost in a
 * sentence that starts with the message.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R

class CoinConfirmDialogBuilder(private val context: Context) {
    private var message: String = ""
    private var cost = 0L
    private var balance = 0L
    /**
     * The default button texts are loaded from string resources when the builder is constructed.
     * setConfirm and setCancel replace them.
     */
    private var confirmText: String = context.getString(R.string.text_confirm)
    private var onConfirm: ((CoinConfirmDialog) -> Unit)? = null
    private var cancelText: String = context.getString(R.string.text_cancel)
    private var onCancel: ((CoinConfirmDialog) -> Unit)? = null
    /**
     * No setter in this class changes cancelable or showClose, so isCancelable returns true and
     * isShowClose returns false.
     */
    private var cancelable = true
    private var showClose = false
    private var insufficient = false

    fun setMessage(actionText: String): CoinConfirmDialogBuilder {
        message = actionText
        return this
    }

    fun setInsufficient(insufficient: Boolean): CoinConfirmDialogBuilder {
        this.insufficient = insufficient
        return this
    }

    fun setCost(cost: Long): CoinConfirmDialogBuilder {
        this.cost = cost
        return this
    }

    fun setBalance(balance: Long): CoinConfirmDialogBuilder {
        this.balance = balance
        return this
    }

    fun setCancel(text: String, onCancel: ((CoinConfirmDialog) -> Unit)?): CoinConfirmDialogBuilder {
        cancelText = text
        this.onCancel = onCancel
        return this
    }

    fun setConfirm(text: String, onConfirm: ((CoinConfirmDialog) -> Unit)?): CoinConfirmDialogBuilder {
        confirmText = text
        this.onConfirm = onConfirm
        return this
    }

    fun build(): CoinConfirmDialog {
        return CoinConfirmDialog(context, this)
    }

    fun buildBalanceText(): SpannableString {
        val prefix = context.getString(R.string.text_coin_balance_prefix)
        val balanceText = balance.toString()
        // When the balance is sufficient the suffix is empty, and the text ends at the balance
        // number.
        val suffix = if (insufficient) context.getString(R.string.text_coin_balance_insufficient) else ""
        val text = "$prefix $balanceText$suffix"
        return SpannableString(text).apply {
            // With a prefix of "Balance:" and a balance of 120, the text is "Balance: 120",
            // indexOf returns 9, and characters 9 up to 12 get the color.
            val start = text.indexOf(balanceText)
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_99B4E678)),
                    start,
                    start + balanceText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun buildCostText(): SpannableString {
        val costText = cost.toString()
        // With the message "解锁" and a cost of 50, the text becomes "解锁将消耗 50 芦苇币", indexOf returns
        // 6, and characters 6 up to 8 are colored.
        val text = "${message}将消耗 $costText 芦苇币"
        return SpannableString(text).apply {
            val start = text.indexOf(costText)
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_B4E678)),
                    start,
                    start + costText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun getCancelText(): String {
        return this.cancelText
    }

    fun getConfirmText(): String {
        return this.confirmText
    }

    fun getOnConfirm(): ((CoinConfirmDialog) -> Unit)? {
        return this.onConfirm
    }

    fun getOnCancel(): ((CoinConfirmDialog) -> Unit)? {
        return this.onCancel
    }

    fun isShowClose(): Boolean {
        return this.showClose
    }

    fun isCancelable(): Boolean {
        return this.cancelable
    }
}
