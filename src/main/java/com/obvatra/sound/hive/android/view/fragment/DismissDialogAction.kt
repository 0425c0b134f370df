/*
 * A stateless singleton callback that dismisses the dialog passed to it.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.app.Dialog

object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
