package texts

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * The text blocks of compiled Compose code: (text, modifier, max lines (0: no limit), alignment,
 * style, composer, changed flags, defaults mask). They show the text.
 */
object TextBlocks {
    @JvmStatic
    fun titleText(text: String, modifier: Any?, maxLines: Int, align: Any?, style: Any?, composer: Any?, changed: Int, defaults: Int) {
        Text(text, modifier as? Modifier ?: Modifier, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
    }

    @JvmStatic
    fun bodyText(text: String, modifier: Any?, maxLines: Int, align: Any?, style: Any?, composer: Any?, changed: Int, defaults: Int) {
        Text(text, modifier as? Modifier ?: Modifier, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
    }
}
