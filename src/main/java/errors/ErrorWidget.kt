package errors

import observable.Subscription
import observable.ValueChangeListener

/** A workflow widget that shows an error under its input; [subscribeToError] hears each change of it. */
interface ErrorWidget {
    fun subscribeToError(onErrorChanged: ValueChangeListener<String?>): Subscription
}
