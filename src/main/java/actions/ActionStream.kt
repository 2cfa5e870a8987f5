package actions

import contractactions.ActionHandler

/** Hands a screen the handler that carries out its actions of type [T]. */
fun interface ActionStream<T> {
    fun get(): ActionHandler<T>
}
