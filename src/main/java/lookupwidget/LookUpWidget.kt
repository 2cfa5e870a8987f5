package lookupwidget

import widget.WidgetBase

/** A workflow widget that looks up the value kept under a key, and tells the observer what it found. */
interface LookUpWidget : WidgetBase {
    fun lookUp(key: String, observer: (String?) -> Unit)
}
