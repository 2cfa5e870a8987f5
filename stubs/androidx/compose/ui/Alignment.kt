// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose UI, served only as an AAR). Nothing is laid
// out, so an alignment only keeps its two biases.
package androidx.compose.ui

fun interface Alignment {
    fun align(size: Long, space: Long): Long

    fun interface Horizontal {
        fun align(size: Int, space: Int): Int
    }

    fun interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    /**
     * Always 0 here. Compose's BiasAlignment derives an offset from both biases.
     */
    override fun align(size: Long, space: Long): Long = 0L

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        /**
         * Truncates and ignores layout direction: 3 spare pixels at bias 0 give 1 here, while
         * Compose rounds to 2.
         */
        override fun align(size: Int, space: Int): Int = ((space - size) * (1 + bias) / 2).toInt()
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int = ((space - size) * (1 + bias) / 2).toInt()
    }
}
