/*
 * Implements the function type (ComponentContext) -> Unit, so an instance can be passed where a
 * context setup callback is expected. Each invoke works on the component that context.register
 * returns for componentKey.
 */
package app.taldavel

import widgets.api.ComponentKey
import toggles.FeatureToggleManager
import plugins.EfsAnalyticsPlugin
import injection.ComponentContext
import app.resource.validation.WidgetStrategyFactory
import resourcevalidation.ResourceValidator
import resourcevalidation.ResourceValidatorFactory

/**
 * Регистрирует компонент: его зависимость, модуль стратегии виджета и ключ инжектора.
 */
class PayInjectorConfigurer(
    private val componentKey: ComponentKey,
    private val dependencyKey: ComponentKey,
    private val servicePro: FeatureToggleManager,
    private val uploadPro: EfsAnalyticsPlugin
) : (ComponentContext) -> Unit {

    override fun invoke(context: ComponentContext) {
        val component = context.register(componentKey)
        component.addDependencies(dependencyKey)

        // A fresh ResourceValidator and its factory are built on every invoke and reach the
        // component only through WidgetStrategyFactory.
        val rv = ResourceValidator()
        val rvf = ResourceValidatorFactory(rv)

        component.addModules(
            WidgetStrategyFactory(
                featureToggleManager = servicePro,
                analyticsPlugin = uploadPro,
                validatorFactory = rvf
            )
        )

        component.injectorKey = "efs.taldavel.injector"
    }
}
