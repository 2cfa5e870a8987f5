package app.widget

import reactive.CallableSingle
import widget.Presenter
import widget.WidgetResult
import app.factory.PresenterFactoryContract
import io.reactivex.r

internal class WidgetModelLoader<T : Presenter>(private val owner: WidgetHost) : PresenterFactoryContract {
    /**
     * The presenter argument is ignored; the model comes from owner through WidgetModelCallable.
     */
    override fun load(it: Presenter): r<WidgetResult<*, *>> {
        return CallableSingle(WidgetModelCallable(owner))
    }
}
