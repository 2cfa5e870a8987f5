package screensviewmodel

import androidx.lifecycle.ViewModel
import app.identity2.Labeled
import kotlin.reflect.KClass

/**
 * Shared by the screen fragments of PensionsActivity (kept in the activity's store): the screens
 * the activity has been given, by their key, for each fragment to look up by its SCREEN_ID.
 */
class PensionsScreensViewModel : ViewModel() {

    val screenStorage = ScreenStorage()

    class ScreenStorage {
        private val screens = LinkedHashMap<String, Labeled>()

        fun put(screen: Labeled) {
            screens[screen.key] = screen
        }

        /** The screen kept under [screenId], when it is of [screenClass]; else null. */
        fun <T : Labeled> findScreen(screenId: String, screenClass: KClass<T>): T? =
            screens[screenId]?.takeIf { screenClass.isInstance(it) }?.let { screenClass.java.cast(it) }
    }
}
