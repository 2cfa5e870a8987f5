package ru.melrano.mobile.feature.efs.selfemployed.impl.core.di

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import deeplink.DeeplinkUriNavigator
import host.HostContext

/**
 * Opens the self-employed screens' deeplinks: the activity of the app that handles the link's
 * address, when there is one.
 */
class SelfEmployedDeeplinkNavigator : DeeplinkUriNavigator {
    override suspend fun handleDeepLink(host: HostContext, link: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(host.packageName)
        if (intent.resolveActivity(host.packageManager) == null) return false
        return try {
            host.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
