package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest

import observable.ObservableValue

/** Sets the presenter's values to a text that may be missing (null); their listeners then hear null. */
@Suppress("UNCHECKED_CAST")
internal fun <T> ObservableValue<T>.set(newValue: T?) {
    value = newValue as T
}
