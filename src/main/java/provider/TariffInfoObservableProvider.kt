/*
 * Ignores its presenter argument and the type parameter T, returning a CallableSingle over a
 * Callable that constructs a new TariffInfo as the widget result.
 */
package provider

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import widgetfactory.PresenterFactoryContract
import io.reactivex.Observable
import tariff.TariffInfo
import java.util.concurrent.Callable

class TariffInfoObservableProvider<T : Presenter> : PresenterFactoryContract {
    override fun createObservable(it: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(Callable<WidgetResult<*, *>> { TariffInfo() })
    }
}
