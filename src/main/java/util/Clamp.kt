package util

/** This value limited to [min]..[max]. */
fun Float.clamp(min: Float, max: Float): Float = coerceIn(min, max)
