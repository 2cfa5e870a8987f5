// Stand-in for androidx.compose.ui.graphics (Jetpack Compose UI, served only as an AAR): colours, brushes and
// shapes as values; nothing is drawn with them.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

@JvmInline
value class Color(val value: ULong) {
    val red: Float get() = ((argb shr 16) and 0xff) / 255f
    val green: Float get() = ((argb shr 8) and 0xff) / 255f
    val blue: Float get() = (argb and 0xff) / 255f
    val alpha: Float get() = ((argb ushr 24) and 0xff) / 255f

    internal val argb: Int get() = (value shr 32).toInt()

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun toString(): String = "Color(#" + Integer.toHexString(argb) + ")"

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0UL)
    }
}

fun Color(color: Int): Color = Color((color.toULong() and 0xffffffffUL) shl 32)
fun Color(color: Long): Color = Color(color.toInt())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return Color((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xff) shl 24) or ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff))

fun Color.toArgb(): Int = argb

/** This colour laid over background. */
fun Color.compositeOver(background: Color): Color {
    val a = alpha + background.alpha * (1 - alpha)
    if (a == 0f) return Color.Transparent
    fun mix(f: Float, b: Float) = (f * alpha + b * background.alpha * (1 - alpha)) / a
    return Color(mix(red, background.red), mix(green, background.green), mix(blue, background.blue), a)
}

fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction,
    start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction,
    start.alpha + (stop.alpha - start.alpha) * fraction,
)

val Color.isSpecified: Boolean get() = value != 0UL
val Color.isUnspecified: Boolean get() = value == 0UL

abstract class Brush {
    companion object {
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            Gradient(colors)
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            Gradient(colors)
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
            Gradient(colors)
        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY): Brush =
            Gradient(colors)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>): Brush = Gradient(colorStops.map { it.second })
        fun verticalGradient(vararg colorStops: Pair<Float, Color>): Brush = Gradient(colorStops.map { it.second })
    }
}

class Gradient(val colors: List<Color>) : Brush()
class SolidColor(val value: Color) : Brush()

/** A shape, kept only as a value. */
interface Shape

val RectangleShape: Shape = object : Shape {
    override fun toString(): String = "RectangleShape"
}

class ColorFilter private constructor(val color: Color) {
    companion object {
        fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = ColorFilter(color)
    }
}

enum class BlendMode { SrcIn, SrcOver, Multiply }

enum class StrokeCap { Butt, Round, Square }

/** A drawing path: kept as the list of its points. */
class Path {
    val points = ArrayList<Offset>()
    fun moveTo(x: Float, y: Float) { points.add(Offset(x, y)) }
    fun lineTo(x: Float, y: Float) { points.add(Offset(x, y)) }
    fun close() {}
    fun reset() = points.clear()
}

/** A paint over a framework paint. */
class Paint {
    private val framework = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    var color: Color
        get() = Color(framework.color)
        set(value) {
            framework.color = value.toArgb()
        }
    var alpha: Float
        get() = framework.alpha / 255f
        set(value) {
            framework.alpha = (value * 255).toInt()
        }
    var strokeWidth: Float
        get() = framework.strokeWidth
        set(value) {
            framework.strokeWidth = value
        }
    var shader: android.graphics.Shader?
        get() = framework.shader
        set(value) {
            framework.shader = value
        }

    fun asFrameworkPaint(): android.graphics.Paint = framework
}

/** A drawing surface. */
interface Canvas {
    fun drawPath(path: Path, paint: Paint)
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint)
    fun save()
    fun restore()
    fun translate(dx: Float, dy: Float)
}

/** Drawing settings of a layer: nothing is drawn, so the chain is kept as it is. */
interface GraphicsLayerScope {
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var rotationZ: Float
    var translationX: Float
    var translationY: Float
    var shadowElevation: Float
    var clip: Boolean
    var shape: Shape
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this
fun Modifier.graphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
    rotationZ: Float = 0f,
): Modifier = this

/** A bitmap shown by Image. */
class ImageBitmap(val bitmap: android.graphics.Bitmap)

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
