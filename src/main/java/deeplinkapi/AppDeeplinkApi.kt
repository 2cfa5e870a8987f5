package deeplinkapi

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import deeplinkfacade.DeeplinkEvent
import deeplinkhandler.ActivityDeeplinkHandler
import deeplinkresult.DeeplinkResult
import deeplinkfacade.DeeplinkFacade
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import urimanager.UriManager

/**
 * The deeplink API over the app itself: a link is opened by the handler registered for it, else as
 * a view intent for the app's own screens (a link no screen takes is dropped) from the context the provider gives at that time, and
 * read with the plain uri parser.
 */
class AppDeeplinkApi(private val contextProvider: () -> Context) : DeeplinkApi {

    private val facade = object : DeeplinkFacade {
        override fun open(uri: DeeplinkUri) {
            // A link that a handler is registered for goes to it, from the screen the user sees.
            if (handlers[uri.route]?.handle(uri) == DeeplinkResult.Handled) return
            val context = contextProvider()
            val intent = Intent(Intent.ACTION_VIEW, uri.uri)
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            uri.extras?.let(intent::putExtras)
            try {
                context.startActivity(intent)
                uri.isHandled = true
            } catch (e: ActivityNotFoundException) {
                uri.isHandled = false
            }
        }

        private val handled = MutableSharedFlow<DeeplinkEvent>(replay = 1, extraBufferCapacity = 16)

        override fun handle(uri: DeeplinkUri) {
            open(uri)
            handled.tryEmit(DeeplinkEvent(uri, uri.isHandled))
        }

        override fun events(): Flow<DeeplinkEvent> = handled
    }

    private val uriManager = object : UriManager {}

    override fun getDeeplinkFacade(): DeeplinkFacade = facade

    override fun getUriManager(): UriManager = uriManager

    companion object {
        /** The handlers of the app's own links, by the link's route, its host and path (`subscriptions/expenses`); the features' registration adds them. */
        @JvmField val handlers = LinkedHashMap<String, ActivityDeeplinkHandler>()
    }
}
