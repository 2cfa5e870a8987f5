package widgetstream

import io.reactivex.Observable

/**
 * Makes, for one workflow widget presenter, the binder that shows it: a single that emits it once.
 * The widget registration maps a presenter class to its factory.
 */
interface PresenterFactoryContract<T> {
    fun create(presenter: T): Observable<*>
}
