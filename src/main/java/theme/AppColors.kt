package theme

import androidx.compose.ui.graphics.Color

/** The colours of the landlords widget's cards, for the light and the dark theme. */
object AppColors {
    val cardBackgroundLight = Color(0xFFFFFFFF)
    val cardBackgroundDark = Color(0xFF2C2C30)
    val rentCardBackgroundLight = Color(0xFFE6F4EA)
    val rentCardBackgroundDark = Color(0xFF1E3A2A)
    val optionBackgroundLight = Color(0xFFF2F2F5)
    val iconTintLight = Color(0xFF1F1F22)
    val iconTintDark = Color(0xFFF2F2F5)
    val cursor = Color(0xFF21A038)
}
