/*
 * Maps a descriptor's strategyType to a new WidgetBinder, or to null for any type it does not
 * handle. The when branches are tried in order with exact, case-sensitive matches, and the first
 * one that matches wins. Each call creates a fresh binder, giving the analytics strategies the
 * shared analytics plugin and resource validation the validator factory.
 */
package app.resource.validation

import efsanalytics.EfsAnalyticsPlugin
import toggles.FeatureToggleManager
import toggles.FeatureToggles
import lookup.LookUpWidgetContract
import resourcevalidator.ResourceValidatorFactory
import descriptor.StrategyDescriptor
import widget.ComponentModule
import widget.Widget
import binder.WidgetBinder

class WidgetStrategyFactory(
    private val featureToggleManager: FeatureToggleManager,
    private val analyticsPlugin: EfsAnalyticsPlugin,
    private val validatorFactory: ResourceValidatorFactory
) : ComponentModule {

    override fun createStrategy(strategy: StrategyDescriptor): WidgetBinder<out Widget, out Widget>? {
        val strategyType = strategy.strategyType

        return when {
            // The toggle is read on every call, so when hideDescription or cartUpdate is switched
            // off, its type falls through to null and no binder is made.
            strategyType == HIDE_DESCRIPTION_KEY &&
                    featureToggleManager.getFeature(FeatureToggles::class.java).isHideDescriptionEnabled() ->
                HideDescriptionStrategy(LookUpWidgetContract::class.java, Widget::class.java)

            strategyType == "cartUpdate" &&
                    featureToggleManager.getFeature(FeatureToggles::class.java).isCartUpdateEnabled() ->
                CartUpdateStrategy(WidgetListener::class.java, LookUpWidgetContract::class.java)

            // inverse defaults to false when the properties, the key or its boolValue is missing.
            strategyType == "visibilityStrategy" ->
                InvertibleLookupWidget(
                    strategy.properties?.get("inverse")?.boolValue ?: false
                )

            strategyType == "switchAnalytics" ->
                SwitchAnalyticsStrategy(analyticsPlugin)

            strategyType == "bindingResourceChangeConfirm" ->
                BindingResourceConfirmStrategy(analyticsPlugin)

            strategyType == "bindingResourceChangedSelect" ->
                BindingResourceChangedSelectStrategy(analyticsPlugin)

            strategyType == "resourceValidation" ->
                ResourceValidationStrategy(validatorFactory)

            else -> null
        }
    }

    private companion object {
        private const val HIDE_DESCRIPTION_KEY = "hideDescription"
    }
}
