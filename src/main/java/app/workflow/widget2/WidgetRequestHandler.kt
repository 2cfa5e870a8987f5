package app.workflow.widget2

import reactive.CallableSingle
import app.ui.presenter.PresenterFactoryContract
import widget.Presenter
import widget.WidgetResult
import app.workflow.widget2.model.CallResult
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * Обработчик запросов виджета.
 *
 * Результат строится отложенно из [WidgetCallable].
 */
class WidgetRequestHandler<T : Presenter> : PresenterFactoryContract {
    /**
     * The cast to Observable<WidgetResult> is unchecked. The produced value is a CallResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(widget: Presenter): Observable<WidgetResult<*, *>> {
        // Each handle call builds its own callable, and the widget argument is not read.
        val flowable: Callable<CallResult> = WidgetCallable()

        return CallableSingle(flowable) as Observable<WidgetResult<*, *>>
    }

    /**
     * Создаёт результат запроса.
     */
    class WidgetCallable : Callable<CallResult> {
        /**
         * Each call produces a new empty CallResult.
         */
        override fun call(): CallResult {
            return CallResult()
        }
    }
}
