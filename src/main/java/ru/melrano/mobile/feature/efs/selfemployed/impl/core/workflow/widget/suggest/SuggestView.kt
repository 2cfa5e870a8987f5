/*
 * Builds the widget from a text input field and a chip list. A chip click writes the chip's text
 * into the field and then notifies suggestionListener.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import ru.sber.nova.components.editable.DesignTextInputField
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import viewfactory.ViewFactory

internal class SuggestView : ViewFactory {

    lateinit var inputField: DesignTextInputField

    /**
     * inputField is lateinit, so this lambda needs createView to have run. Chips exist only after
     * the adapter is attached there, once inputField is assigned.
     */
    val adapter = SuggestAdapter {
        inputField.setValueText(it)
        suggestionListener?.invoke(it)
    }

    /**
     * The binder sets this and clears it on unbind. While it is null, a click still fills the
     * field.
     */
    var suggestionListener: ((String) -> Unit)? = null

    override fun createView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = layoutInflater.inflate(R.layout.component_suggest, container, false)

        inputField = view.findViewById(R.id.suggest_text)

        view.findViewById<RecyclerView>(R.id.suggest_suggestions).apply {
            adapter = this@SuggestView.adapter
            addItemDecoration(SpacingItemDecoration(layoutInflater.context, R.dimen.spacing_small))
        }

        inputField.setImeOptions(EditorInfo.IME_NULL)

        return view
    }
}
