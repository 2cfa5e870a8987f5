/*
 * Binds a title widget to a view-model callbacks widget by observing the latter with a listener
 * that forwards each value to the title widget.
 */
package app.lookup3

import binder.WidgetBinder
import carouseltitle.TitleLookingWidget
import carouseltitle.ViewModelCallbacks
import observable.DisposableBag

class CarouselTitleStrategy : WidgetBinder<TitleLookingWidget, ViewModelCallbacks>(TitleLookingWidget::class.java, ViewModelCallbacks::class.java) {
    private val disposables = DisposableBag()

    override fun bind(lookingWidget: TitleLookingWidget, lookUpWidget: ViewModelCallbacks) {
        val disposable = lookUpWidget.observe(LookingWidgetValueListener(lookingWidget))
        // Subscriptions pile up in the bag until dispose clears them all.
        disposables.add(disposable)
    }

    override fun dispose() {
        disposables.clear()
    }
}
