// Stand-in for g4.j_2, the minified composer implementation class of Jetpack Compose's runtime (served only
// as an AAR), as compiled Compose code calls it. The one subclass is androidx.compose.runtime.ComposerImpl.
package g4

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerEmpty
import androidx.compose.runtime.CompositionLocalMap

abstract class j_2 : g4.Composer {
    /** True while the current group is new (its values are being inserted). */
    abstract val O: Boolean

    /** The hash of the current group's key path. */
    abstract val P: Int

    abstract override fun D(key: Int): j_2
    abstract fun W(): androidx.compose.runtime.RestartScope
    abstract fun U(isNode: Boolean)
    abstract fun y()
    abstract fun s(factory: Function0<*>)
    abstract fun c()
    abstract fun w()
    abstract fun C(): Boolean
    abstract fun K(): Int
    abstract fun v(): CompositionLocalMap
    abstract fun Q(): CompositionLocalMap
    abstract fun E(): Applier<*>?
    abstract fun V()
    abstract fun j(value: Any?): Boolean
    abstract fun j(value: Long): Boolean
    abstract fun j(value: Int): Boolean
    abstract fun j(value: Float): Boolean
    abstract fun j(value: Boolean): Boolean

    /** Holder of the "nothing remembered yet" marker. */
    object a {
        @JvmField
        val a: Any = ComposerEmpty.EMPTY
    }
}
