package formatting

import java.text.SimpleDateFormat
import java.util.Locale

/** Writes a moment's time of day as the lists show it ("14:05"), in the bank's time zone. */
object DateTimeFormatting {
    @JvmStatic
    fun formatToTime(millis: Long): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).apply { timeZone = DateUtils.getTZ() }.format(millis)
}
