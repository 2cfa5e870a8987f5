/*
 * Connects a carousel to a lookup widget: the lookup's change events go to a listener that
 * receives the carousel and the scopes taken from the "showOn" property. Subscriptions are kept
 * until dispose clears them.
 */
package app.lookup3

import binder.WidgetBinder
import carousel.CarouselWidget
import lookup.LookUpWidgetContract
import observable.DisposableBag

class CarouselVisibilityStrategy : WidgetBinder<CarouselWidget, LookUpWidgetContract>(CarouselWidget::class.java, LookUpWidgetContract::class.java) {
    private val disposables = DisposableBag()

    override fun bind(lookingWidget: CarouselWidget, lookUpWidget: LookUpWidgetContract) {
        // "showOn" holds a ';'-separated list of values
        val visibilityScopes = properties["showOn"]?.strValue?.split(";")
        // visibilityScopes is null when "showOn" is absent; for example "a;b" gives ["a", "b"].
        val disposable = lookUpWidget.onChange(CarouselVisibilityListener(lookingWidget, visibilityScopes))
        disposables.add(disposable)
    }

    override fun dispose() {
        disposables.clear()
    }
}
