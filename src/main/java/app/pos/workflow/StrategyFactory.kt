/*
 * Turns a descriptor's strategy name into a newly created widget binder, wired to the shared
 * strategy storage. Each call builds a fresh instance, and names that are not recognised yield
 * null.
 */
package app.pos.workflow

import binder.WidgetBinder
import app.bindings.FieldLookupPresenter
import app.bindings.PositionLookupPresenter
import app.fieldset.LookupWidgetPresenter
import app.storage.StrategyStorage
import descriptor.StrategyDescriptor
import widgetstate.WidgetStateController
import app.visibility.LookingWidgetStrategyHolder
import app.visibilitybinder.PosVisibilityBinder
import app.visibilitymodel.VisibilityState
import widget.ComponentModule
import widget.WidgetBase

/**
 * Фабрика для создания стратегий биндинга на основе StrategyDescriptor
 */
class StrategyFactory(
  val strategyStorage: StrategyStorage
) : ComponentModule {


  /**
   * Создает биндинг для стратегии
   */
  fun createStrategy(strategy: StrategyDescriptor): WidgetBinder<out WidgetBase, out WidgetBase>? {
    // The result is null both when strategyType is null and when it matches none of the names.
    return this.strategyStorage.let { strategyStorage ->
      strategy.strategyType?.let {
        // Names are matched exactly. Only AlroTraBridgeStrategy receives the descriptor itself.
        // The visibility binder receives no storage at all.
        when (it) {
          "POSVisibilityStrategy" -> PosVisibilityBinder(
            VisibilityState::class.java,
            WidgetBase::class.java,
            0,
          ) as WidgetBinder<out WidgetBase, out WidgetBase>
          "POSTermSwitchStrategy" -> WidgetStateController(strategyStorage)
          "POSTermWidgetStrategy" -> LookupWidgetPresenter(strategyStorage)
          "POSBridgeWidgetStrategy" -> PositionLookupPresenter(strategyStorage)
          "AlroTraDependencyStrategy" -> LookingWidgetStrategyHolder(strategyStorage)
          "AlroTraBridgeStrategy" -> FieldLookupPresenter(strategy, strategyStorage)
          else -> null
        }
      }
    }
  }
}
