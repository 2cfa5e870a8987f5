package app.compose.lambda

import androidx.compose.ui.Modifier
import androidx.compose.ui.f_2

/**
 * The card renderer as compiled Java Compose lambdas call it: with their composer and changed bits, and the
 * modifier under its compiled name (a plain f_2 element counts as the empty modifier).
 */
object CardContentRenderer {
    @JvmStatic
    fun CardContent(
        title: String?,
        modifier: f_2,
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
