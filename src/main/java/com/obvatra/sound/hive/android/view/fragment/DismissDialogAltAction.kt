/*
 * A shared singleton function value that dismisses whatever dialog it receives.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.app.Dialog

/**
 * 关闭弹窗，用于模板选择时余额不足弹窗的取消按钮。
 */
object DismissDialogAltAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
