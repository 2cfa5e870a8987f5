package fnsfeature

import android.content.Intent
import android.net.Uri
import featureapi.FeatureApi
import host.HostContext

/** The tax service (FNS) feature's API, which the self-employed landing depends on. */
interface FnsFeatureApi : FeatureApi {
    /** Opens the FNS integration from [host]; [isRegistration] when it is opened to register as self-employed. */
    fun openFns(host: HostContext, isRegistration: Boolean)
}

/**
 * The FNS feature isn't in this app: a plain stand-in that opens its screen as a view intent on
 * [LINK], a link of this build.
 */
object FnsLinkFeature : FnsFeatureApi {
    const val LINK = "app://fns/open"

    override fun openFns(host: HostContext, isRegistration: Boolean) {
        val link = Uri.parse(LINK).buildUpon()
            .appendQueryParameter("registration", isRegistration.toString())
            .build()
        host.startActivity(Intent(Intent.ACTION_VIEW, link))
    }
}
