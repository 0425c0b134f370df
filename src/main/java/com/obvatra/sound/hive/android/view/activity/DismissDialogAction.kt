/*
 * Callback object whose single action is dismissing the passed dialog.
 */
package com.obvatra.sound.hive.android.view.activity

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
