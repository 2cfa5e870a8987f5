package avatar

/** Avatar background colours; a text always gets the same one. */
class ColorPalette(private val colors: IntArray) {
    fun colorFor(text: String): Int = colors[Math.floorMod(text.hashCode(), colors.size)]

    companion object {
        @JvmField
        val DEFAULT = ColorPalette(intArrayOf(0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFE53935.toInt(), 0xFF8E24AA.toInt(), 0xFFFB8C00.toInt()))
    }
}
