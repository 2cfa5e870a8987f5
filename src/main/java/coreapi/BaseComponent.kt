/*
 * Supplies the base services to the service locator: one navigation helper and one share helper,
 * created together with the component.
 */
package coreapi

import locator.ServiceLocator
import navigation.NavigationHelper
import sharing.ShareHelper

/** The app's base services, registered with the service locator as [BaseApi]. */
class BaseComponent : BaseApi {
    private val navigation = object : NavigationHelper {}
    private val sharing = object : ShareHelper {}

    override fun navigationHelper(): NavigationHelper = navigation

    override fun shareHelper(): ShareHelper = sharing

    companion object {
        fun register() {
            // The lazy local makes every factory call return the same component, built on its
            // first request.
            val component by lazy { BaseComponent() }
            ServiceLocator.registerFactory(BaseApi::class.java) { component }
        }
    }
}
