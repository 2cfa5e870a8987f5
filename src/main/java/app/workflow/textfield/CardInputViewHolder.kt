/*
 * Inflates the card-number layout, keeps its text input field, and redraws that field for each
 * CardInputState: the subtitle and the default or error look. createView assigns fieldView and
 * then asks for focus. bindDescription and requestFieldFocus read the lateinit fieldView, so they
 * throw if called before createView.
 */
package app.workflow.textfield

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cardinput.CardInputState
import ru.sber.nova.components.editable.DesignTextInputField
import viewfactory.ViewFactory

class CardInputViewHolder : ViewFactory {

    /**
     * Set only in createView; its value text and cursor are also driven from outside by
     * FieldValueListener kind 0.
     */
    lateinit var fieldView: DesignTextInputField

    /**
     * Both states set the subtitle from the state's text; only the visual state differs.
     */
    fun bindDescription(description: CardInputState) {
        when (description) {
            is CardInputState.ValidState -> {
                fieldView.subtitleText = description.text
                fieldView.showDefaultState()
            }
            is CardInputState.ErrorState -> {
                fieldView.subtitleText = description.text
                fieldView.showErrorState()
            }
        }
    }

    fun requestFieldFocus() {
        // Focus and keyboard are requested only when the field is not focused yet, so repeated
        // calls do not show the keyboard again.
        if (!fieldView.isFocused) {
            fieldView.requestFocus()
            fieldView.showKeyboard(true)
        }
    }

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val baseView = layoutInflater.inflate(R.layout.field_view, container, false)
        fieldView = baseView.findViewById<DesignTextInputField>(R.id.field_view).apply {
            setHintAnimationEnabled(true)
            setIconVisibility(View.GONE)
        }

        // fieldView is assigned just above, so focusing here cannot hit an uninitialised property.
        requestFieldFocus()

        return baseView
    }
}
