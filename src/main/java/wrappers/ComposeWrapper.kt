package wrappers

import g4.j_2

/** A slot lambda that runs the wrapped composable content with the composer that it is given. */
class ComposeWrapper(private val content: o4.a, private val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as j_2
        if (((changed as Number).toInt() and 3) == 2 && c.a()) {
            c.e()
        } else {
            content.invoke(c, 0)
        }
        return Unit
    }
}
