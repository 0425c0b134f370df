package com.obvatra.sound.hive.android.ex

import android.widget.EditText

fun EditText.setTextAndSelect(input: String?) {
    this.setText(input ?: "")
    // Puts the cursor after the last character; null input empties the field.
    this.setSelection(this.text.length)
}
