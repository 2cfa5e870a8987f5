/*
 * Supplies the payment account widget as a CallableSingle; its callable constructs a new
 * PaymentAccountView when invoked and needs no injected dependencies.
 */
package app.di.provider

import io.reactivex.Observable
import java.util.concurrent.Callable
import paymentaccount.PaymentAccountView
import reactive.CallableSingle
import ralmerex.PresenterFactoryContract
import widget.Presenter
import widget.WidgetResult

class PresenterFactory<T : Presenter> : PresenterFactoryContract {
    override fun createWidget(presenter: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(
            Callable<WidgetResult<*, *>> {
                PaymentAccountView()
            }
        )
    }
}
