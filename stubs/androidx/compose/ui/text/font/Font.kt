// Stand-in for androidx.compose.ui.text.font (Jetpack Compose UI, served only as an AAR).
package androidx.compose.ui.text.font

/**
 * Accepts any weight; Compose throws for a weight outside 1..1000.
 */
data class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    companion object {
        val Thin = FontWeight(100)
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
        val W400 = Normal
        val W500 = Medium
        val W600 = SemiBold
        val W700 = Bold
    }
}

open class FontFamily {
    companion object {
        val Default = FontFamily()
        val SansSerif = FontFamily()
        val Monospace = FontFamily()
    }
}
