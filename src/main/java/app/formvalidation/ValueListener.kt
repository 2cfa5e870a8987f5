package app.formvalidation

/** Told when its field's validation starts, when the value is checked, and when it ends. */
interface ValueListener<T> {
    fun onAdded() {}

    fun onUpdated(value: T?, isValid: Boolean) {}

    fun onRemoved() {}
}
