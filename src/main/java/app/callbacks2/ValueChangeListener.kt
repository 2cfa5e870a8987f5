/*
 * Routes a value change by kind code: 0 recomputes the safe-box banner, 1 sets a text field with
 * null as empty, 2 sets a fragment title, 3 forwards both values as strings, and any other kind
 * reloads.
 */
package app.callbacks2

import forms.TextFieldState
import observable.OnValueChangedListener
import reload.Reloader
import ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.wf2.fragment.CarLoanModuleWorkflowFragment

class ValueChangeListener(private val target: Any, private val kind: Int) : OnValueChangedListener {
    override fun accept(old: Any?, new: Any?) {
        when (kind) {
            0 -> (target as SafeBoxRentWorkflowWidget<*, *>).updateBanner(new as String?)
            1 -> (target as TextFieldState).text.setValue(new as String? ?: "")
            2 -> (target as CarLoanModuleWorkflowFragment).binding.titleText.setText(new as String?)
            // toString on null gives the string "null", so null values are forwarded as that text.
            3 -> (target as OnValueChangedListener).accept(old.toString(), new.toString())
            else -> if (new != false) (target as Reloader).reload()
        }
    }
}
