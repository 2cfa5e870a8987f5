/*
 * Keeps the Resolver as a property, while uriNavigator is accepted but not stored.
 */
package menu

import navigation.UriNavigator
import app.contracts2.Resolver

class MenuUrlHolder(
    uriNavigator: UriNavigator,
    private val urlRepository: Resolver,
)
