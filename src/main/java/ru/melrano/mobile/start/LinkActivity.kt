package ru.melrano.mobile.start

import activityprovider.ActivityProvider
import android.app.Activity
import android.os.Bundle
import deeplinkhandler.ActivityDeeplinkHandler
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/**
 * Takes the app's own links (view intents on the addresses the manifest gives it) and hands each to
 * the deep-link handler registered for its route in [handlers], which opens its screen from the
 * screen that sent the link; then it closes. A link with no handler is dropped.
 */
class LinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen that sent the link, read before this one becomes the current one.
        val sender = ActivityProvider.DEFAULT.getCurrentActivity()
        super.onCreate(savedInstanceState)
        intent.data?.let { DeeplinkUri.fromUriWithExtras(it, intent.extras) }?.let { link ->
            handlers[link.route]?.handle(sender ?: this, link)
        }
        finish()
    }

    companion object {
        /** The handlers of the app's links, by route (host and path: "selfemployed/myincome"). */
        val handlers: MutableMap<String, ActivityDeeplinkHandler> = linkedMapOf()
    }
}
