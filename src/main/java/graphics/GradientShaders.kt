package graphics

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Builds the shaders that the drawing code paints gradients with. */
object GradientShaders {
    /**
     * A linear gradient from [from] to [to] (packed offsets, see geometry.Offsets) through [colors],
     * spread evenly when [colorStops] is null; outside the line the end colours are repeated.
     * [defaults] marks the parameters the caller left at their defaults.
     */
    @JvmStatic
    fun linearGradient(from: Long, to: Long, colors: List<ColorDefaults>, colorStops: List<Float>?, defaults: Int): Shader =
        LinearGradient(
            geometry.Offsets.x(from), geometry.Offsets.y(from),
            geometry.Offsets.x(to), geometry.Offsets.y(to),
            colors.map { Color(it.value.toULong()).toArgb() }.toIntArray(),
            colorStops?.toFloatArray(),
            Shader.TileMode.CLAMP,
        )
}
