/*
 * Rewrites each edit of the input field with the presenter's replacements and posts the text to
 * the presenter's value. When a rewrite changes the text, it is written back, and the echoed pass
 * only moves the cursor, using offsets saved from the user's edit.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest

import android.text.Editable
import android.text.TextWatcher

internal class SelfChangeWatcher(
    private val presenter: SuggestPresenter,
    private val binder: SuggestBinder
) : TextWatcher {

    private var isSelfChange = false
    private var selfChangeStart: Int = 0
    private var selfChangeCount: Int = 0

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        /* Do nothing */
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (isSelfChange) {
            return
        }

        // This is the end of the inserted run, so typing one character at 3 gives 4. It is skipped
        // on the echo so it still describes the user's edit.
        selfChangeStart = start + count
    }

    override fun afterTextChanged(s: Editable?) {
        val input = s?.toString().orEmpty()

        if (!isSelfChange) {
            val newInput = presenter.replacements.fold(input) { input, replacement ->
                replacement.apply(input)
            }
            if (newInput != input) {
                // The replaced text comes back through this watcher once more
                isSelfChange = true
                selfChangeCount = newInput.length - input.length
                binder.view.inputField.setValueText(newInput)
                return
            }
        } else {
            // The cursor keeps its place after the edit, shifted by the length change: 4 + 2 = 6
            // if a replacement added two characters.
            val newCursorPosition = selfChangeStart + selfChangeCount
            binder.view.inputField.setTextSelection(newCursorPosition)

            isSelfChange = false
        }

        presenter.value.post(input)
    }
}
