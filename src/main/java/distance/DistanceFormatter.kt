package distance

import android.content.Context

/** Writes a distance given in metres: in metres under a kilometre, else in kilometres with one decimal. */
object DistanceFormatter {
    @JvmStatic
    fun formatDistanceWithInputMeters(context: Context, meters: Double): String =
        if (meters < 1000.0) "${meters.toInt()} м" else String.format(java.util.Locale.ROOT, "%.1f км", meters / 1000.0)
}
