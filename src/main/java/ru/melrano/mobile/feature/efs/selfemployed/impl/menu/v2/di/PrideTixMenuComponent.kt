/*
 * Wires the self-employed menu from objects built once per component: one deeplink navigator, one
 * toggle and one action handler. The interactor is built over that handler, the widget renderers
 * reuse the handler and the toggle, and both the menu and the configuration view models get the
 * same interactor in two roles. The getters hand out these shared instances, while each view model
 * factory builds a new view model every time its lambda runs.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di

import actionsmodel.PrideTixActionsViewModel
import analytics.AnalyticsPlugin
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import groups.PointsGroup
import ru.melrano.mobile.feature.advformats.api.models.domain.cbroplaces.CBroPlaceOptions
import analytics.MenuAnalyticsPlugin
import app.errors.MenuViewModel
import app.placeholders.first.ActionMapper
import app.placeholders.first.WidgetContextParser
import app.selfemployed.menu.PrideTixActionHandler
import app.selfemployed.menu.PrideTixViewModel
import app.selfemployed.menu.WidgetRenderers
import common.labels.PrideTixBackendRepository
import components.ComponentHolder
import deeplink.DeeplinkUriNavigator
import dispatchers.CoroutineDispatchers
import icons.Illustration
import icons.IllustrationResolver
import points.GroupPointsLoader
import featuretoggle.SempLkFeatureToggle
import formatter.SempFormatter
import locator.ServiceLocator
import menuinteractor.PrideTixInteractor
import requestmapper.RequestMapper
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedDeeplinkNavigator
import viewmodel.ViewModelFactory

/**
 * The self-employed menu's component: the action handler, the actions sheet's and the
 * configuration screen's view models, and the menu screen's one, over the back end's menu.
 */
class PrideTixMenuComponent : PrideTixInnerApi {
    private val navigator = SelfEmployedDeeplinkNavigator()
    /**
     * Overrides nothing, so every member of SempLkFeatureToggle keeps its interface default; this
     * same object goes to the handler and to the renderers.
     */
    private val toggle = object : SempLkFeatureToggle {}
    /**
     * The analytics gateway is read from ServiceLocator when the component is constructed.
     */
    private val actionHandler = PrideTixActionHandler(
        navigator,
        toggle,
        MenuAnalyticsPlugin(ServiceLocator.getApi(ComponentHolder::class.java).getAnalyticsGateway()),
    )
    /**
     * Given the handler above, so the interactor and the widget renderers act through one shared
     * handler.
     */
    private val interactor = PrideTixInteractor(PrideTixBackendRepository(), ActionMapper(actionHandler))
    private val formatter = object : SempFormatter {}

    override fun getAnalytics(): DeeplinkUriNavigator = navigator

    /**
     * Returns the WidgetContextParser object itself, the same one the menu view model gets as its
     * offer places helper.
     */
    override fun getNavigator(): WidgetContextParser = WidgetContextParser

    override fun getFormatter(): SempFormatter = formatter

    override fun getRequestMapper(): ViewModelFactory<RequestMapper> = ViewModelFactory({ PrideTixActionsViewModel() }, null)

    override fun getResponseMapper(): ViewModelFactory<PrideTixViewModel> = ViewModelFactory({
        PrideTixViewModel(
            coroutineDispatchers = CoroutineDispatchers.DEFAULT,
            interactor = interactor,
            configurationCacheInteractor = interactor,
            analyticsPlugin = AnalyticsPlugin("SempMenu"),
            illustrationResolver = object : IllustrationResolver {
                // Resolves no illustration for any key.
                override fun getIllustration(key: String): Illustration? = null
            },
            resourceManager = ServiceLocator.getApi(ComponentHolder::class.java).getResourceManager(),
            menuFactoryWidgets = WidgetRenderers(actionHandler, toggle),
            // The advertising formats feature is not in the app: the menu's places load no offers.
            groupPointsLoader = object : GroupPointsLoader {
                override fun load(lifecycleOwner: LifecycleOwner, owner: ViewModelStore, group: PointsGroup, places: Set<CBroPlaceOptions>) = Unit
            },
            offerPlacesConvertHelper = WidgetContextParser,
        )
    }, null)

    /**
     * Built like the menu view model, over the component's one interactor passed twice, with its
     * own analytics label.
     */
    override fun getErrorMapper(): ViewModelFactory<MenuViewModel> =
        ViewModelFactory({ MenuViewModel(interactor, interactor, AnalyticsPlugin("SempConfiguration")) }, null)

    override fun getRepository(): PrideTixActionHandler = actionHandler
}
