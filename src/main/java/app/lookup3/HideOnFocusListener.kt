package app.lookup3

import carousel.CarouselWidget

/** Shows [carousel] while the watched widget has the focus, and hides it when the focus leaves. */
class HideOnFocusListener(private val carousel: CarouselWidget) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) carousel.show() else carousel.hide()
    }
}
