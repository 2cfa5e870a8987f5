// Stand-in for g4.Composer, a minified name of Jetpack Compose's Composer (served only as an AAR), as compiled
// Compose code calls it: a() skipping, e() skip to group end, A/j changed, r changed instance, q remembered
// value, G update remembered value, B/f start/end replace group, D/W start/end restart group, U end group,
// y/s/c/w node start/create/use/end, C and O inserting, K and P key hash, v/Q locals, E applier,
// h/i changed (Boolean/Float), m consume a local, t0/V start/end defaults, d0 defaults invalid.
package g4

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerEmpty
import androidx.compose.runtime.CompositionLocalMap

interface Composer {
    val O: Boolean
    val P: Int

    fun a(): Boolean
    fun e()
    fun A(value: Any?): Boolean
    fun r(value: Any?): Boolean
    fun j(value: Any?): Boolean
    fun j(value: Long): Boolean
    fun j(value: Int): Boolean
    fun j(value: Float): Boolean
    fun j(value: Boolean): Boolean
    fun q(): Any?
    fun G(value: Any?)
    fun B(key: Int)
    fun f()
    fun D(key: Int): j_2
    fun W(): androidx.compose.runtime.RestartScope
    fun U(isNode: Boolean)
    fun y()
    fun s(factory: Function0<*>)
    fun c()
    fun w()
    fun C(): Boolean
    fun K(): Int
    fun v(): CompositionLocalMap
    fun Q(): CompositionLocalMap
    fun E(): Applier<*>?
    fun V()
    fun h(value: Boolean): Boolean
    fun i(value: Float): Boolean
    fun i(value: Any?): Boolean
    fun m(local: Any?): Any?
    fun t0()
    fun d0(): Boolean
    fun skipToGroupEnd()
    fun getSkipping(): Boolean

    /** Holder of the "nothing remembered yet" marker. */
    object a {
        @JvmField
        val a: Any = ComposerEmpty.EMPTY
    }
}
