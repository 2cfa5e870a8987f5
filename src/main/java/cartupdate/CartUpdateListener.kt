package cartupdate

import app.resource.validation.WidgetListener
import observable.ValueChangeListener

/**
 * The cart-update strategy's listener: each new value of the looked-at widget cancels the cart
 * update when it reads "true" (in any letter case) and confirms it otherwise. [kind] is the case of
 * the compiled lambda it comes from (1 here); [strategy] is the strategy that made it.
 */
class CartUpdateListener(
    private val kind: Int,
    private val strategy: Any,
    private val widget: WidgetListener,
) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        if (java.lang.Boolean.parseBoolean(newValue)) widget.onCancel() else widget.onConfirm()
    }
}
