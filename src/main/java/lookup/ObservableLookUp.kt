package lookup

import observable.Subscription
import observable.ValueChangeListener
import widget.WidgetBase

/** A widget whose value a binding strategy follows: [observeChanges] calls the listener on each change. */
interface ObservableLookUp : WidgetBase {
    fun observeChanges(listener: ValueChangeListener<String>): Subscription
}
