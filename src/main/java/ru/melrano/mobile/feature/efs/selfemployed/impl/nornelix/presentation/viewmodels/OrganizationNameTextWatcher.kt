/*
 * Text watcher for the organization name that enforces the length limit, applies regex
 * replacements and validates the text. onTextChanged records where the cursor lands after a user
 * edit. afterTextChanged refuses growth past maxLength and rewrites the text when replacements
 * change it. On the call after such a rewrite, it moves the cursor by the length difference.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import android.text.Editable
import android.text.TextWatcher
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SempReplacement

class OrganizationNameTextWatcher(private val viewModel: OrganizationNameViewModel) : TextWatcher {
    private var selfChangeStart: Int = 0
    private var selfChangeCount: Int = 0
    private var isSelfChange: Boolean = false
    override fun afterTextChanged(p0: Editable?) {
        val s = p0?.toString() ?: ""
        val n = viewModel.previousLength
        // Growth is refused once the previous length has reached maxLength, so deletions still
        // pass; the last stored value is put back.
        if (n < s.length && n >= viewModel.maxLength.value) {
            val text = viewModel.text
            text.restoreValue(text.value ?: "")
            return
        }
        viewModel.previousLength = s.length

        viewModel.text.value = s
        if (!isSelfChange) {
            // Replacements run in list order, each on the previous output; every element must be a
            // SempReplacement.Regexp or the cast throws.
            val changed = viewModel.replacements.fold(s) { t, rep -> (rep as SempReplacement.Regexp).apply(t) }
            if (changed != s) {
                isSelfChange = true
                // Разница длины текста после замен
                selfChangeCount =  changed.length - s.length
                viewModel.text.restoreValue(changed)
                return
            }
        }  else {
            // Компенсируем смещение в тексте, которое произошло при прошлом вызове
            viewModel.cursorPosition.value = selfChangeStart + selfChangeCount
            isSelfChange = false
        }
        val descriptor = viewModel.validationSource.value
        val validator = descriptor.validator
        val result = validator.validate(s, validator.rules)
        viewModel.updateErrorMessage(result)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (isSelfChange) {
            return
        }
        selfChangeStart = p1 + p3
    }
}
