package com.zalroria.dummy_kotlin_multidex

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import miveren.hlibs.java.A1

/**
 * Hands (view, the new text) to callback after each change of the text.
 */
class CustomTextWatcher(
    private val view: TextInputLayout,
    private val callback: A1<TextInputLayout, String>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        callback.run(view, s?.toString() ?: "")
    }
}
