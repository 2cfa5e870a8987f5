package observable

/** A [ValueChangeListener] of any values, under the name the workflow callbacks implement ([accept]). */
interface OnValueChangedListener : ValueChangeListener<Any?>
