package lookupresult

import app.workflow.lookup.LookupWidgetBinder
import looking.LookingWidget

/**
 * Takes the value a look-up widget found for [binder]'s key: the looking widget is shown when the
 * value matches the binder's pattern (or when there is none), and hidden otherwise.
 */
class LookupResultObserver(
    val kind: Int,
    val lookingWidget: LookingWidget,
    val binder: LookupWidgetBinder,
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        val pattern = binder.regexpValue
        if (pattern == null || (value != null && Regex(pattern).matches(value))) lookingWidget.show() else lookingWidget.hide()
    }
}
