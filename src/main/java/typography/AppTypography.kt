package typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles of the app's screens. */
data class AppTypography(
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight(700)),
    val body: TextStyle = TextStyle(fontSize = 16.sp),
    val bodyRegular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(400)),
    val button: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(600)),
    val caption: TextStyle = TextStyle(fontSize = 13.sp),
    val footnote: TextStyle = TextStyle(fontSize = 12.sp),
    val label: TextStyle = TextStyle(fontSize = 14.sp),
    val priceInput: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight(600)),
)

/** The typography that the screens read, the app's default unless a theme provides another. */
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }
