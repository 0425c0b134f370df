/*
 * Helpers that set an EditText's text with the cursor at its end, with null counting as empty, and
 * forward the keyboard's send action to a callback.
 */
package com.obvatra.sound.hive.android.ex

import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.setTextAndSelect(input: String?) {
    this.setText(input ?: "")
    this.setSelection(this.text.length)
}

/** Runs [onSend] when the keyboard's send action is pressed. */
fun EditText.onSend(onSend: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSend()
            true
        } else {
            false
        }
    }
}
