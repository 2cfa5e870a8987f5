/*
 * Copies every edit of a text field into the view model's inputText, and switches its error
 * display on once the field holds any text.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import android.text.Editable
import android.text.TextWatcher

internal class InputTextWatcher(private val viewModel: NorneLixInputViewModel) : TextWatcher {

    override fun afterTextChanged(changes: Editable) {
        val sequence: CharSequence = changes.toString()
        // Nothing here switches the error display off, so clearing the field later leaves it on.
        if (sequence.length > 0) {
            viewModel.isErrorVisible.value = true
        }
        viewModel.inputText.update(sequence.toString())
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
