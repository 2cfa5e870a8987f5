package carouseltitle

import observable.Subscription
import widget.WidgetBase

/** A widget whose value a title follows: [observe] calls the listener with each new value. */
interface ViewModelCallbacks : WidgetBase {
    fun observe(listener: (String?) -> Unit): Subscription
}
