/*
 * Presenter factory whose create ignores its argument and wraps a ChatSupplier, which builds a
 * ButtonDelegate, in a CallableSingle.
 */
package app.di4

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import presenterfactory.PresenterFactoryContract
import io.reactivex.Observable

class ChatFactory<T : Presenter> : PresenterFactoryContract {
    override fun create(it: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(ChatSupplier<Any>()) as Observable<WidgetResult<*, *>>
    }
}
