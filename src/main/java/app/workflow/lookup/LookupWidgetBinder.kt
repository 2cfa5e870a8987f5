/*
 * Reads key and regexp strings from the binder's properties on bind. When a key is present, it
 * asks the LookUpWidget to look it up, handing the LookingWidget and this binder to the result
 * observer.
 */
package app.workflow.lookup

import lookupresult.LookupResultObserver
import binder.WidgetBinder
import looking.LookingWidget
import lookupwidget.LookUpWidget
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

class LookupWidgetBinder protected constructor() :
    WidgetBinder<LookingWidget, LookUpWidget>(null, null) {

    var keyValue: String? = null
    var regexpValue: String? = null

    override fun bind(
        lookingWidget: LookingWidget,
        lookUpWidget: LookUpWidget,
    ) {
        val properties = properties
        // Both values are reassigned on every bind, so a missing property clears a value left from
        // an earlier bind.
        keyValue = properties["key"]?.strValue
        regexpValue = properties["regexp"]?.strValue
        // With no key, no lookup starts.
        keyValue?.let { lookUpWidget.lookUp(it, LookupResultObserver(1, lookingWidget, this)) }
    }
}
