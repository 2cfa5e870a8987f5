package loading

import app.qr2.PosWidgetBinder
import observable.ValueChangeListener

/** Shows the point-of-sale widget's loader, or its content, as its loading state changes. */
class LoadingObserver(private val binder: PosWidgetBinder) : ValueChangeListener<Boolean> {
    override fun onChanged(oldValue: Boolean?, newValue: Boolean?) {
        binder.setLoading(newValue == true)
    }
}
