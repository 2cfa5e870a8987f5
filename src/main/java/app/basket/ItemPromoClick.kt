package app.basket

import g4.o0

/** Tap on the promo item: shows what the promo opens, through its visibility state. */
internal class ItemPromoClick(private val visibleState: o0<Boolean>) : Function0<Unit> {
    override fun invoke() {
        visibleState.value = true
    }
}
