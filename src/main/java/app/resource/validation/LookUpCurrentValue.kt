package app.resource.validation

import lookup.LookUpWidgetContract

/** The look-up widget's current value, under the name these strategies ask for it by. */
fun LookUpWidgetContract.getCurrentValue(): String? = currentValue()
