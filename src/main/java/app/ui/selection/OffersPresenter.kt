/*
 * Connects a list widget to a ResourceListPresenter. On attach it installs a ResourceListAdapter
 * built from the presenter's data and the shared selectedPosition, and subscribes an
 * OffersScrollListener to changes of that position. On detach it clears the subscription and
 * removes the adapter, undoing what attach set up. requireWidget must return the widget in both
 * calls.
 */
package app.ui.selection

import observable.DisposableBag
import observable.ObservableValue
import widget.WidgetResult

/**
 * Связывает виджет списка предложений с его презентером.
 */

class OffersPresenter : WidgetResult<OffersWidget, ResourceListPresenter>() {

    // Позиция выбранного пользователем предложения.
    val selectedPosition: ObservableValue<Int> = ObservableValue(-1)

    // Последняя известная позиция предложения в списке.
    var lastPosition = -1

    /**
     * Collects the subscriptions made in attachPresenter so that detachPresenter can clear them
     * together.
     */
    val disposables = DisposableBag()

    override fun attachPresenter(presenter: ResourceListPresenter) {
        presenter.also { resourceListPresenter ->
            // Подключаем адаптер списка предложений.
            requireWidget().offersRecyclerView.adapter = ResourceListAdapter(
                items = resourceListPresenter.references,
                valueHolder = resourceListPresenter.valueHolder,
                selectedPosition = selectedPosition,
                accessibilityHelper = resourceListPresenter.accessibilityHelper,
                uncheckAvailable = resourceListPresenter.uncheckAvailable,
                editable = resourceListPresenter.editable,
            )

            // Подписываемся на изменения выбранной позиции.
            disposables.add(selectedPosition.subscribe(OffersScrollListener(this, requireWidget())))
        }
    }

    override fun detachPresenter(presenter: ResourceListPresenter) {
        disposables.clear()
        requireWidget().offersRecyclerView.adapter = null
    }
}
