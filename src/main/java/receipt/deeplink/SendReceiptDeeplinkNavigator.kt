/*
 * Intercepts app:sendReceipt links and opens the system share chooser with the url parameter as
 * plain text; every other link is passed on to the wrapped default navigator.
 */
package receipt.deeplink

import android.content.Context
import android.content.Intent
import deeplink.DeeplinkUriNavigator
import host.HostContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.R

/**
 * Обработчик диплинков отправки чеков
 * Формат диплинка: app:sendReceipt?url=...
 *
 */
class SendReceiptDeeplinkNavigator(
    private val defaultDeeplinkUriNavigator: DeeplinkUriNavigator,
) : DeeplinkUriNavigator {

    override suspend fun handleUri(hostContext: HostContext, uri: String): Boolean {
        return if (uri.startsWith("app:sendReceipt")) {
            // Everything after the first '?' is treated as the query; when there is no '?',
            // indexOf returns -1, so the whole uri is parsed.
            val url = uri.substring(uri.indexOf("?", 0, false) + 1)
            val params = url.split("&").mapNotNull { item ->
                val idx = item.indexOf("=", 0, false)
                if (idx == -1) {
                    null
                } else {
                    // Splits at the first '=', so url=a=b yields "a=b". Pieces without '=' are
                    // dropped, and a repeated key keeps its last value.
                    item.substring(0, idx) to item.substring(idx + 1)
                }
            }.toMap()

            val urlReceipt = params["url"]
            if (urlReceipt != null) {
                val intent = Intent(Intent.ACTION_SEND).also {
                    it.type = "text/plain"
                    it.putExtra(Intent.EXTRA_TEXT, urlReceipt)
                }
                val shareIntent = Intent.createChooser(
                    intent, hostContext
                        .getResources()
                        .getString(R.string.send_receipt_with_title)
                )
                (hostContext as Context).startActivity(shareIntent)
            }
            // Reports the link as handled even when url is missing, so the default navigator is
            // not consulted.
            true
        } else {
            defaultDeeplinkUriNavigator.handleUri(hostContext, uri)
        }
    }

    override suspend fun handleDeepLink(host: HostContext, link: String): Boolean = handleUri(host, link)
}
