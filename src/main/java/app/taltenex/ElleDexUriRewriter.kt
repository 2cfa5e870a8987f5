package app.taltenex

import android.net.Uri
import deeplinks.UriInterceptor

/**
 * Переписывает внешнюю ссылку на снятие наличных по QR во внутреннюю ссылку приложения
 * (android-app://<applicationId>/qratm), передавая исходную ссылку в параметре elleDexLinkKey.
 * Остальные ссылки возвращаются без изменений.
 */
internal class ElleDexUriRewriter(private val applicationId: String) : UriInterceptor {
    override fun rewriteUri(uri: Uri): Uri {
        // All three must match exactly; any other scheme, host or path, including a null one,
        // returns the uri unchanged.
        return if (uri.scheme == "https" && uri.host == "cashout.example" && uri.path == "/qratm") {
            // The whole original link, query included, travels encoded as a single parameter
            // value.
            Uri.parse("android-app://$applicationId/qratm")
                .buildUpon()
                .appendQueryParameter("elleDexLinkKey", uri.toString())
                .build()
        } else {
            uri
        }
    }
}
