/*
 * Emits the presenter's icon as a one-item list, reading it only when subscribed.
 */
package app.header.image

import io.reactivex.Observable

import widgetstream.PresenterFactoryContract

internal class IconStreamFactory : PresenterFactoryContract<HeaderPresenter> {

    override fun create(presenter: HeaderPresenter): Observable<*> = Observable
        .fromCallable(presenter::icon)
        .map { icon -> listOf(icon) }

}
