package intrestart

import app.basket.BasketPreview
import g4.j_2

/**
 * What the restart scope of a composable that takes only its changed flags runs: the composable again (which = 1
 * is the basket's loader), with those flags.
 */
class IntRestartScope(private val changed: Int, private val which: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (which) {
            1 -> BasketPreview(changed or 1, composer as j_2)
        }
        return Unit
    }
}
