package screenrestart

import app.basket.AppBar
import g4.j_2

/**
 * What the restart scope of a screen's app bar runs: the bar again with the texts and actions it was given
 * (which = 2 is the basket's AppBar), with its changed flags.
 */
class ScreenRestartScope(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val which: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (which) {
            2 -> AppBar(
                first as String,
                second as String,
                third as kotlin.jvm.functions.Function0<Unit>,
                fourth as kotlin.jvm.functions.Function0<Unit>,
                composer as j_2,
                changed or 1,
            )
        }
        return Unit
    }
}
