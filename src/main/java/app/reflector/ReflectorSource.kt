package app.reflector

import widgets.api.ComponentKey

/** Gives the reflector (the component key) that an injector resolves its widgets through. */
fun interface ReflectorSource {
    fun reflector(): ComponentKey
}
