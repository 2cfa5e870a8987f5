package converters

import java.util.Locale

/**
 * Turns the safe boxes of the list into what the second version of the info screen shows: one
 * line per box, its size name and its address.
 */
class SafeBoxesInfoV2Converter {
    fun convert(size: String?, address: String?): String =
        listOfNotNull(size?.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT), address?.takeIf { it.isNotBlank() })
            .joinToString(", ")
}
