package alerts

import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDescriptions

/** Makes a screen's alert from its title and text resources; the caller adds its buttons. */
object AlertDescriptionFactory {
    @JvmStatic
    fun create(titleRes: Int, textRes: Int): AlertDescription = AlertDescriptions.fromResources(titleRes, textRes)
}
