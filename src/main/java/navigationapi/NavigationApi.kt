package navigationapi

import navigation.Navigator

/** The feature API of the app's navigation. */
interface NavigationApi {
    fun getNavigator(): Navigator
}
