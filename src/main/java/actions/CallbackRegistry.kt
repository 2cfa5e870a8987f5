package actions

/** The callbacks that asked for a widget's value ([ValueAction]); each hears every later value until [release]. */
class CallbackRegistry {
    private val callbacks = ArrayList<ValueCallback>()

    fun register(callback: ValueCallback) {
        callbacks.add(callback)
    }

    /** Hands [value] to every registered callback. */
    fun notifyValue(value: String?) {
        callbacks.toList().forEach { it.deliver(value) }
    }

    fun release() {
        callbacks.clear()
    }
}
