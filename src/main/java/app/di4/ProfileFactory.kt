/*
 * Presenter factory whose create ignores its argument and wraps a ProfileSupplier, which builds a
 * ProfileWidget, in a CallableSingle.
 */
package app.di4

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import presenterfactory.PresenterFactoryContract
import io.reactivex.Observable

class ProfileFactory<T : Presenter> : PresenterFactoryContract {
    override fun create(it: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(ProfileSupplier<Any>()) as Observable<WidgetResult<*, *>>
    }
}
