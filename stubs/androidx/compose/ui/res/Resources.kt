// Stand-in for androidx.compose.ui.res (Jetpack Compose UI, served only as an AAR): resources read through
// the Context of the running content.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext

fun painterResource(id: Int): Painter = ResourcePainter(id)

fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

fun colorResource(id: Int): Color = Color(LocalContext.current.resources.getColor(id, LocalContext.current.theme))

fun dimensionResource(id: Int): androidx.compose.ui.unit.Dp {
    val res = LocalContext.current.resources
    // Divides by the display metrics' density; Compose divides by LocalDensity, which therefore
    // has no effect here.
    return androidx.compose.ui.unit.Dp(res.getDimension(id) / res.displayMetrics.density)
}
