/*
 * Renders one ListCell with a fixed text resource and icon resource, whose click handler is an
 * ItemPromoClick over visibleState.
 */
package app.basket

import g4.j_2
import g4.o0
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import listcell.ListCell
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

/**
 * Composable content for item by promo process
 */
internal class ItemPromoContent(private val visibleState: o0<Boolean>) :
    Function3<H3.c, j_2, Int, Unit> {
    override fun invoke(itemScope: H3.c, composer: j_2, changed: Int) {
        // Rendering is skipped only when changed masked with 0x11 equals 16 and a() returns true.
        if ((changed and 0x11) == 16 && composer.a()) {
            composer.e()
        } else {
            val action = Text.TextRes(2132030862, null, null, 6)
            val iconRef = Image.ImageRes(2131233954, null, null, null, 14)
            composer.B(-2103866567)
            var actionClick = composer.q()
            // Built only when the stored value is j_2.a.a, with no dependency check, so later
            // passes keep the first handler and the visibleState it captured.
            if (actionClick === j_2.a.a) {
                actionClick = ItemPromoClick(visibleState)
                composer.G(actionClick)
            }
            composer.f()
            ListCell.render(
                action, null, null, false, null, iconRef, true, null, 5, 0, null, false, true, null, null,
                actionClick as Function0<Unit>,
                composer, 102236160, 196992, 28318
            )
        }
    }
}
