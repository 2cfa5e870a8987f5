package lookup

import observable.Subscription
import observable.ValueChangeListener
import widget.WidgetBase

/**
 * A workflow widget whose value other widgets look at: it tells its current value and the
 * selection last made, and calls a listener on each change of the value.
 */
interface LookUpWidgetContract : WidgetBase {

    /** The value last selected; the current one unless the widget keeps another. */
    fun getLastSelection(): String? = currentValue()

    /** Calls [listener] with the old and new value on each change, until the subscription ends. */
    fun onChange(listener: ValueChangeListener<String>): Subscription =
        DefaultAnswers.once(DefaultAnswers.change, Subscription {}) { observeValue(listener) }

    /** Calls [listener] with the new value on each change. */
    fun addValueListener(listener: (String?) -> Unit): Subscription =
        onChange(ValueChangeListener { _, newValue -> listener(newValue) })

    fun addChangeListener(listener: (String?) -> Unit): Subscription = addValueListener(listener)

    // The same calls under the other names the binding strategies use.

    fun observe(listener: ValueChangeListener<String>): Subscription = onChange(listener)

    fun observeValue(listener: ValueChangeListener<String>): Subscription =
        DefaultAnswers.once(DefaultAnswers.change, Subscription {}) { onChange(listener) }

    fun subscribe(listener: ValueChangeListener<String>): Subscription = onChange(listener)

    /** Calls [listener] on each change for as long as the widget lives. */
    fun setListener(listener: ValueChangeListener<String>) {
        onChange(listener)
    }

    /**
     * The current value; none unless the widget answers it. (The strategies that ask for it as
     * `getCurrentValue()` reach it through their package's extension of that name: a widget may
     * keep its own `currentValue` property, whose getter would clash with a member so named.)
     */
    fun currentValue(): String? = null

    fun selectedValue(): String? = getLastSelection()

    /** Whether the widget is disabled; a widget that can't be disabled keeps the default. */
    fun isDisabled(): Boolean = false

    /** The value a search over widgets matches; the current value unless the widget keeps another. */
    fun getSearchValue(): Any? = currentValue()

    /** Shows or hides the widget's description (the hide-description strategy); a widget without one keeps the default. */
    fun setDescriptionVisible(visible: Boolean) {}

    /** The value selected, under the name the payment account widget answers it by. */
    fun getSelectedValue(): String? = getLastSelection()

    /** Saves the value when the screen's form is completed; a widget that saves nothing keeps the default. */
    fun submit(onCompleteInfo: completion.CompleteInfo) {}
}

/**
 * The default answers of [LookUpWidgetContract] call each other (a widget answers under one of the
 * names); a widget that answers under none of them gets no value and a subscription that hears nothing.
 */
private object DefaultAnswers {
    val change: ThreadLocal<Boolean> = ThreadLocal.withInitial { false }

    fun <R> once(inside: ThreadLocal<Boolean>, fallback: R, answer: () -> R): R {
        if (inside.get()) return fallback
        inside.set(true)
        try {
            return answer()
        } finally {
            inside.set(false)
        }
    }
}
