package app.widgets

import observable.ValueChangeListener

/** Hands each new value of the looking widget to [lookUpWidget] (the strategy [binder] joined them). */
internal class LookUpValueListener(val lookUpWidget: LookUpWidget, val binder: WidgetBinder) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        lookUpWidget.lookUp(newValue)
    }
}
