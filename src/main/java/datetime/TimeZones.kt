package datetime

import java.util.TimeZone

/** The time zones dates from the back end are read in. */
class TimeZones private constructor() {
    val GMT_ZONE: TimeZone = TimeZone.getTimeZone("GMT")

    companion object {
        @JvmField
        val INSTANCE = TimeZones()
    }
}
