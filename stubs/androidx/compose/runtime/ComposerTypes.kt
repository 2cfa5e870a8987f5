// Stand-in for small types around androidx.compose.runtime.Composer (Jetpack Compose, served only as an AAR).
package androidx.compose.runtime

/** Gets the block that a restart of the group would run (kept; the stand-in reruns the whole content). */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

interface Applier<N> {
    val current: N
}

/** The composition locals in force at a point of the content. */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

/** A parent composition that a new one joins (kept only as a value here). */
abstract class CompositionContext

/** Runs a composable lambda of the compiled form, handing it composer and the changed flags. */
fun invokeComposable(content: Any?, composer: Any?, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}
