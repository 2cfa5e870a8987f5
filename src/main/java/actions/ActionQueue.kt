package actions

import java.util.function.Consumer

/** The text actions a widget was asked to run; [process] runs each of them with the widget's text. */
class ActionQueue {
    private val actions = ArrayList<Consumer<String?>>()

    fun add(action: Consumer<String?>) {
        actions += action
    }

    fun process(text: String?) {
        actions.forEach { it.accept(text) }
    }
}
