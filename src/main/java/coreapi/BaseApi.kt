package coreapi

import navigation.NavigationHelper
import sharing.ShareHelper

/** The app's base services that screens take from the service locator. */
interface BaseApi {
    fun navigationHelper(): NavigationHelper

    fun shareHelper(): ShareHelper
}
