// Stand-in for ui.TextComposables, the design system's text composables (served only as an AAR): each shows its
// text in the app typography's style for its kind, with at most maxLines lines.
package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import typography.LocalAppTypography

object TextComposables {

    @Composable
    fun Headline(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) =
        Text(text, modifier, maxLines = maxLines, style = LocalAppTypography.current.title)

    @Composable
    fun Title(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) =
        Text(text, modifier, maxLines = maxLines, style = LocalAppTypography.current.bodyRegular)

    @Composable
    fun Subtitle(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) =
        Text(text, modifier, maxLines = maxLines, style = LocalAppTypography.current.caption)

    @Composable
    fun Body(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) =
        Text(text, modifier, maxLines = maxLines, style = LocalAppTypography.current.body)

    /** [align] is the minified TextAlign the compiled code passes. */
    @Composable
    fun Label(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, align: m5.h? = null) =
        Text(
            text, modifier, maxLines = maxLines, style = LocalAppTypography.current.label,
            textAlign = align?.let { TextAlign(it.value) },
        )
}
