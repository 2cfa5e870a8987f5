package app.compose.lambda

import androidx.compose.ui.Modifier

/**
 * The card renderer as compiled Java Compose lambdas call it: with their composer and changed bits, and the
 * modifier.
 */
object CardContentRenderer {
    @JvmStatic
    fun CardContent(
        title: String?,
        modifier: Modifier,
        titleStyle: Int,
        subtitle: String?,
        subtitleStyle: Int,
        buttons: CardButtons?,
        withTopPadding: Boolean,
        composer: Any?,
        changed: Int,
    ) {
        app.compose.lambda.CardContent(title, modifier as? Modifier ?: Modifier, titleStyle, subtitle, subtitleStyle, buttons, withTopPadding)
    }
}
