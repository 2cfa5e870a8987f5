package focus

import widget.WidgetBase

/** A workflow widget that tells when it gets or loses the input focus. */
interface FocusLookingWidget : WidgetBase {
    fun setOnFocusListener(listener: (Boolean) -> Unit)
}
