package app.core.api

import analytics.AnalyticsManager
import app.core.manager.ProfileManager

/** The app core as the EFS self-employed feature's component takes it: its analytics and the client's profile. */
interface CoreApi {
    fun getAnalyticsManager(): AnalyticsManager

    fun getProfileManager(): ProfileManager
}
