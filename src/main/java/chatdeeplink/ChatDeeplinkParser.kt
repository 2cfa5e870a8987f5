package chatdeeplink

import android.os.Bundle
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

/**
 * Reads a chat deep link: its query parameters, the chat's entry point (`entryPoint`) and the
 * options the chat is opened with (every other parameter).
 */
object ChatDeeplinkParser {

    @JvmStatic
    fun toBundle(deeplinkUri: DeeplinkUri): Bundle = Bundle().apply {
        deeplinkUri.uri.queryParameterNames.forEach { putString(it, deeplinkUri.uri.getQueryParameter(it)) }
    }

    @JvmStatic
    fun readEntryParams(deeplink: Bundle): String? = deeplink.getString(ENTRY_POINT)

    @JvmStatic
    fun readEntryOptions(deeplink: Bundle): Map<String, String?> =
        deeplink.keySet().filter { it != ENTRY_POINT }.associateWith { deeplink.getString(it) }

    private const val ENTRY_POINT = "entryPoint"
}
