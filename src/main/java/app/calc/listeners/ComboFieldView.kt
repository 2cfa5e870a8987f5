/*
 * Builds the combo view by inflating a layout and configuring its two inputs. The left input
 * accepts decimal numbers and the right one whole numbers only, and both show a Done keyboard
 * action. The inflated field is stored so binders and listeners can reach its inputs, and it stays
 * uninitialized until createView runs.
 */
package app.calc.listeners

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import resources.ResourceManager
import viewfactory.ViewFactory
import ru.sber.nova.components.textfields.DesignTextInputComboField

class ComboFieldView(val resourceManager: ResourceManager) : ViewFactory {

    /** View для ввода двух взаимосвязанных полей в одном. **/
    lateinit var field: DesignTextInputComboField

    override fun createView(layoutInflater: LayoutInflater, vg: ViewGroup?): View {
        // attachToRoot is false, so vg only supplies layout params and the caller adds the
        // returned view itself.
        field = layoutInflater.inflate(R.layout.detail_semp_or_count, vg, false) as DesignTextInputComboField
        with(field) {
            textInputLeft.setImeOptions(EditorInfo.IME_ACTION_DONE)
            textInputLeft.setInputType(
                    InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL)

            textInputRight.setImeOptions(EditorInfo.IME_ACTION_DONE)
            textInputRight.setInputType(InputType.TYPE_CLASS_NUMBER)
        }
        return field
    }

}
