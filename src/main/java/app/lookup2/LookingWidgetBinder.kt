/*
 * Binds a looking widget to a look-up widget. Accepting the pair installs a value-change listener,
 * so each value change on the looking widget calls notifyLookUpWidgets.
 */
package app.lookup2

import binder.WidgetBinder
import app.workflow.listener.ValueChangeListener
import app.workflow.lookup.LookingWidgetBase
import widget.WidgetBase

class LookingWidgetBinder protected constructor() :
    WidgetBinder<LookingWidgetBase, WidgetBase>(null, null) {
    override fun accept(lookingWidget: LookingWidgetBase, lookUpWidget: WidgetBase) {
        lookingWidget.setValueChangeListener(
            ValueChangeListener { notifyLookUpWidgets() }
        )
    }
}
