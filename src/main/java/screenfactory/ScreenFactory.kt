package screenfactory

import androidx.fragment.app.Fragment
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** Makes the fragment of a screen type it knows, with the screen's properties; null for other types. */
fun interface ScreenFactory {
    fun createFragment(screenType: String, propertyMap: Map<String, PropertyValue>): Fragment?
}
