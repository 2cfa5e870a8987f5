package ru.melrano.mobile.start

import activityprovider.ActivityProvider
import android.app.Activity
import android.os.Bundle
import deeplinkapi.AppDeeplinkApi
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/**
 * Takes the app's own links (view intents on the addresses the manifest gives it) and hands each to
 * the deep-link handler registered for its route with the link facade ([AppDeeplinkApi.handlers]), which opens its screen from the
 * screen that sent the link; then it closes. A link with no handler is dropped.
 */
class LinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen that sent the link, read before this one becomes the current one.
        val sender = ActivityProvider.DEFAULT.getCurrentActivity()
        super.onCreate(savedInstanceState)
        intent.data?.let { DeeplinkUri.fromUriWithExtras(it, intent.extras) }?.let { link ->
            AppDeeplinkApi.handlers[link.route]?.handle(sender ?: this, link)
        }
        finish()
    }
}
