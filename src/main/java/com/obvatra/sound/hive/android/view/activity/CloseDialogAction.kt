/*
 * Callback object that dismisses the dialog it receives when invoked.
 */
package com.obvatra.sound.hive.android.view.activity

import android.app.Dialog

object CloseDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
