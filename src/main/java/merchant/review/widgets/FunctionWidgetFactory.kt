package merchant.review.widgets

import extrawidget.FunctionWidget
import widgetmodel.WidgetProviderContract
import viewfactory.ViewFactory
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The argument must be a FunctionReferenceImpl, or the cast fails when the factory is constructed.
 */
class FunctionWidgetFactory(provider: Function0<*>): WidgetProviderContract<FunctionWidget> {
    private val provider = provider as FunctionReferenceImpl

    override fun create(): ViewFactory {
        // The stored constructor reference is invoked again as a plain function
        return (provider as Function0<*>).invoke() as ViewFactory
    }

}
