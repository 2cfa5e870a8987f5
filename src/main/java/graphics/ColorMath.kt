package graphics

/** Colour packing for Compose-style colour values. */
object ColorMath {

    /** Packs a 0xAARRGGBB colour into a colour value: the ARGB word in the high 32 bits (sRGB). */
    @JvmStatic
    fun color(argb: Long): Long = (argb and 0xFFFFFFFFL) shl 32
}
