/*
 * Describes a storefront navigation entry with a title and subtitle; opening it logs an analytics
 * event and starts the storefront activity for its endpoint. Equality and hashing use only the
 * endpoint, title and subtitle.
 */
package app.storefront2

import android.app.Activity
import navigation.Screen
import pos.analytics.StorefrontAnalytics
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosStorefrontActivity
import screens.ScreenType

class StorefrontScreen(
        private val resourceManager: ResourceManager,
        private val storefrontAnalyticPlugin: StorefrontAnalytics,
        private val endpoint: String,
        override val title: String,
        override val subtitle: String
) : Screen() {

    override fun getType(): ScreenType {
        return ScreenType.STOREFRONT
    }

    override fun openScreen(activity: Activity) {
        // The open event is recorded before the activity is launched.
        storefrontAnalyticPlugin.trackEventWithDefaults("Storefront", action = "Open")
        val endPoint = endpoint
        activity.startActivity(PosStorefrontActivity.create(activity, endPoint))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of a different runtime class, subclasses included, never compare equal.
        if (javaClass != other?.javaClass) return false

        other as StorefrontScreen

        // The resource manager and analytics plugin are left out, so screens with the same
        // endpoint, title and subtitle are equal whatever those are.
        if (endpoint != other.endpoint) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal screens always hash alike.
        var result = endpoint.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun getIconRes(): Int {
        return 2131233687
    }
}
