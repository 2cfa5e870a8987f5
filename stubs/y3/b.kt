// Stand-in for y3.b / y3.c / y3.n, minified names of Jetpack Compose's Animatable (served only as an AAR),
// as compiled Compose code calls them: b is Animatable (d() its value, f snapTo, c animateTo, g stop),
// c.a makes a Float one, n is AnimationVector1D. Nothing is drawn, so an animation reaches its target at
// once.
package y3

class n(@JvmField var a: Float = 0f)

class b<T, V>(initialValue: T) {
    private var current: T = initialValue

    /** The current value. */
    fun d(): T = current

    /** snapTo: jumps to [target]. */
    suspend fun f(target: T) {
        current = target
    }

    /** animateTo: the stand-in has no frames, so the value is the target when this returns. */
    suspend fun c(target: T): Any? {
        current = target
        return null
    }

    /** stop: nothing is running between calls. */
    suspend fun g() {}
}

object c {
    @JvmStatic
    fun a(initialValue: Float): b<Float, n> = b(initialValue)
}
