/*
 * Supplies a statements widget as a CallableSingle whose callable builds a
 * StatementsRepositoryImpl from the injected ResourceManager and AccessibilityHelper.
 */
package app.di.provider

import accessibility.AccessibilityHelper
import io.reactivex.Observable
import java.util.concurrent.Callable
import resources.ResourceManager
import reactive.CallableSingle
import statementsdata.StatementsRepositoryImpl
import ralmerex.PresenterFactoryContract
import widget.Presenter
import widget.WidgetResult

class DependentPresenterFactory<T : Presenter>(
    val dataRepository: ResourceManager?,
    val schedulerProvider: AccessibilityHelper?
) : PresenterFactoryContract {
    override fun createWidget(presenter: Presenter): Observable<WidgetResult<*, *>> {
        return CallableSingle(
            Callable<WidgetResult<*, *>> {
                // The !! defers failure: a null schedulerProvider throws only when the callable
                // runs, not at construction, while dataRepository is passed on as nullable.
                StatementsRepositoryImpl(
                    dataRepository,
                    schedulerProvider!!
                )
            }
        )
    }
}
