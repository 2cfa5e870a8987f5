package presenterfactory

import io.reactivex.Observable
import widget.Presenter

/**
 * Makes, for one workflow widget presenter, the binder that shows it: a single that emits it once.
 * The widget registration maps a presenter class to its factory. Implementations name the call
 * [create], [createSingle] or [loadPresenter]; each name answers through the one overridden, and
 * callers call [create].
 */
interface PresenterFactoryContract {
    fun create(it: Presenter): Observable<out Any?> = createSingle(it)

    fun createSingle(it: Presenter): Observable<out Any?> = loadPresenter(it)

    fun loadPresenter(it: Presenter): Observable<out Any?> =
        throw UnsupportedOperationException("${javaClass.name} makes no binder")
}
