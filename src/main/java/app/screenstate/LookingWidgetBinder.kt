/*
 * Registers a LookUpWidgetContract in a ScreenState kept by strategyHolder, creating that state on
 * the first bind. bind keeps the first LookingWidget it sees as the state. It stores the contract
 * in the cache under the first LookupWidgetKey that matches any property string value, and always
 * attaches a ScreenStateCallback. unbind clears the holder, so the next bind starts with a new
 * ScreenState.
 */
package app.screenstate

import app.strategy.StrategyHolder
import binder.WidgetBinder
import callbacks.ScreenStateCallback
import lookup.LookUpWidgetContract
import widgets.LookingWidget
import java.util.Locale

/**
 * Класс регистрации LookUpWidget в состоянии экрана под ключом, найденным среди значений свойств.
 */
class LookingWidgetBinder(private val strategyHolder: StrategyHolder<ScreenState>) :
    WidgetBinder<LookingWidget, LookUpWidgetContract>(LookingWidget::class.java, LookUpWidgetContract::class.java) {

    override fun bind(lookingWidget: LookingWidget, lookUpWidget: LookUpWidgetContract) {
        var screenState = strategyHolder.strategy
        if (screenState == null) {
            screenState = ScreenState()
            strategyHolder.strategy = screenState
        }
        // Later binds never replace the stored widget.
        if (screenState.state == null) {
            screenState.state = lookingWidget
        }
        // Matching ignores case through Locale.ROOT, so a value "Foo" matches a key "FOO". Null
        // strValue entries never match, and when nothing matches the contract is not cached but
        // still gets the listener.
        val key = LookupWidgetKey.values()
            .firstOrNull { lookupWidgetKey -> properties.values.map { value -> value.strValue?.lowercase(Locale.ROOT) } .contains(lookupWidgetKey.key.lowercase(Locale.ROOT)) }
        if (key != null) {
            screenState.cache[key] = lookUpWidget
        }
        lookUpWidget.setListener(ScreenStateCallback(screenState, 4))
    }

    override fun unbind() {
        if (strategyHolder.strategy != null) {
            strategyHolder.strategy = null
        }
    }
}
