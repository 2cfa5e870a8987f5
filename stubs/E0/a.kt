// Stand-in for E0.a, the minified string resources helper of Jetpack Compose UI (androidx.compose.ui.res, served
// only as an AAR), as compiled Compose code calls it: p() is stringResource(id), q() stringResource(id, args).
package E0

import androidx.compose.ui.res.stringResource

object a {
    @JvmStatic
    fun p(id: Int, composer: Any?): String = stringResource(id)

    @JvmStatic
    fun q(id: Int, formatArgs: Array<Any?>, composer: Any?): String =
        stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray())
}
