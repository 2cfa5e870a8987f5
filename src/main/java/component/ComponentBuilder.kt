package component

import widgets.api.ComponentKey

/** Collects the facts that make up a feature's component key, in the order they are given. */
class ComponentBuilder {
    val facts = ArrayList<Any>()

    fun fact(value: Any) {
        facts += value
    }
}

/** The component key named by the facts that [block] gives, joined in order. */
fun buildComponent(block: ComponentBuilder.() -> Unit): ComponentKey =
    ComponentKey(ComponentBuilder().apply(block).facts.joinToString(":"))
