package app.lookup3

import carousel.CarouselWidget
import observable.ValueChangeListener

/**
 * Shows [carousel] while the watched value is one of [visibilityScopes] and hides it otherwise; with
 * no scopes (null) the carousel shows for every value.
 */
class CarouselVisibilityListener(
    private val carousel: CarouselWidget,
    private val visibilityScopes: List<String>?,
) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        if (visibilityScopes == null || newValue in visibilityScopes) carousel.show() else carousel.hide()
    }
}
