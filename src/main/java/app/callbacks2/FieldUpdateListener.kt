/*
 * Routes an event or value by kind code: 0 copies the rent widget's suggested day total into its
 * days field and hides the banner, 1 sets a fragment subtitle, 2 checks or unchecks a field, and
 * any other kind sets a suggest field's hint.
 */
package app.callbacks2

import observable.OnValueChangedListener
import ru.sber.nova.components.editable.DesignCheckableField
import ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.wf2.fragment.CarLoanModuleWorkflowFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SuggestBinder
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SuggestView

class FieldUpdateListener(private val target: Any, private val kind: Int) : OnValueChangedListener {
    override fun accept(old: Any?, new: Any?) {
        when (kind) {
            0 -> {
                val target2 = (target as SafeBoxRentWorkflowWidget<*, *>)
                // Acts only when the rent widget has computed a positive day total.
                if (target2.days > 0) {
                    target2.daysWidget.setText(target2.days.toString())
                    target2.hideBanner()
                }
            }
            1 -> (target as CarLoanModuleWorkflowFragment).binding.subtitleText.setText(new as String?)
            // A null value here throws on the Boolean cast.
            2 -> (target as DesignCheckableField).setCheck(new as Boolean)
            else -> {
                val field = (target as SuggestBinder).view() as SuggestView
                // A null or empty hint is ignored, so the previous hint stays.
                val text: String = new as String? ?: ""
                if (text.isNotEmpty()) {
                    field.inputField.setHintText(text)
                }
            }
        }
    }

}
