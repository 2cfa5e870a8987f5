package app.action

import java.util.function.Consumer

/** The value selected in a widget: each update is handed on to the callback attached, if any. */
class SelectedProduct {

    var value: String? = null
        private set

    private var callback: Consumer<String>? = null

    fun update(value: String) {
        this.value = value
        callback?.accept(value)
    }

    fun attach(callback: Consumer<String>) {
        this.callback = callback
    }

    fun detach() {
        callback = null
    }
}
