package analytics.event

import app.parsing.ValueParser

/** A size with its unit, as the back end writes it ("16dp", "1.5in"). */
data class AspectRatio(
    val size: Float,
    val sizeUnit: AspectRatioUnit,
) {
    enum class AspectRatioUnit { PX, DP, SP, PT, IN, MM }

    companion object {
        /** Reads "<number><unit>"; null when the text isn't one or names an unknown unit. */
        @JvmStatic
        fun parse(text: String): AspectRatio? = ValueParser.parseUnit(text)
    }
}

/** A number with its unit, as ValueParser reads it: the same pair as [AspectRatio]. */
typealias SourceUnit = AspectRatio
