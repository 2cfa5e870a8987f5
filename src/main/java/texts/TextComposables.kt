/*
 * Design-system title and description texts. Each resolves a segment text against the current
 * Android context and draws it as Material 3 text: the title at 20sp weight 700, the description
 * at 14sp.
 */
package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.sber.nova.composecore.utils.segment.Text as DesignText

/** The screen texts of the design system: a bold title and a smaller description line. */
object TextComposables {

    @Composable
    fun TitleText(text: DesignText, modifier: Modifier = Modifier) {
        // LocalContext.current can only be read during composition, which is why these functions
        // are @Composable.
        Text(
            text = text.resolve(LocalContext.current).toString(),
            modifier = modifier,
            fontSize = 20.sp,
            fontWeight = FontWeight(700),
        )
    }

    @Composable
    fun DescriptionText(text: DesignText, modifier: Modifier = Modifier) {
        Text(
            text = text.resolve(LocalContext.current).toString(),
            modifier = modifier,
            fontSize = 14.sp,
        )
    }
}
