package resources

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The painter of a bundled drawable, remembered for the composition. */
@Composable
fun rememberResourcePainter(@DrawableRes resource: Int): Painter = painterResource(resource)
