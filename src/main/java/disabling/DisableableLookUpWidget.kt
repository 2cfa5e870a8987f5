package disabling

import lookup.LookUpWidgetContract
import observable.Subscription

/** A look-up widget that can be disabled: it tells its disabled state ([isDisabled]) and each change of it. */
interface DisableableLookUpWidget : LookUpWidgetContract {
    /** Calls [listener] with the new disabled state on each change, until the subscription ends. */
    fun addDisabledListener(listener: (Boolean) -> Unit): Subscription
}
