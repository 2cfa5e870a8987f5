package theme

import androidx.compose.ui.graphics.Color

/** The design system's chart palette, in the order charts colour their segments (packed Compose colours). */
object ColorTokens {
    val chartColor1: ULong = Color(0xFF21A038).value
    val chartColor2: ULong = Color(0xFF1F74D6).value
    val chartColor3: ULong = Color(0xFFF5A623).value
    val chartColor4: ULong = Color(0xFF9B51E0).value
    val chartColor5: ULong = Color(0xFFE0445C).value
    val chartColor6: ULong = Color(0xFF16B5B5).value
    val chartColor7: ULong = Color(0xFF8BC34A).value
    val chartColor8: ULong = Color(0xFFFF7043).value
    val chartColor9: ULong = Color(0xFF5C6BC0).value
    val chartColor10: ULong = Color(0xFFB0BEC5).value
    val chartColor11: ULong = Color(0xFF795548).value
}
