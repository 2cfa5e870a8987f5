// Stand-in for g4.j_2, the minified composer implementation type of Jetpack Compose's runtime (served only as
// an AAR), as compiled Compose code names it. Every composer name of the stand-in is a j_2; the one class is
// androidx.compose.runtime.ComposerImpl.
package g4

import androidx.compose.runtime.ComposerEmpty

interface j_2 : Composer {
    /** Holder of the "nothing remembered yet" marker. */
    object a {
        @JvmField
        val a: `j$a$a` = ComposerEmpty.EMPTY as `j$a$a`
    }
}
