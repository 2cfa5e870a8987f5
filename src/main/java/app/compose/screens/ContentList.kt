/*
 * Shows the non-empty expense list inside a scaffold with the charges top bar, and sends the
 * system back press to onBackPressed.
 */
package app.compose.screens

import analytics.MenuView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.expenses.model.ExpenseUiModels
import kotlinx.collections.immutable.ImmutableList
import navigation.BackPressHandler
import ru.sber.nova.composecore.theming.NovaTokens
import scaffold.ScaffoldComponent
import theme.baseColor

@Composable
fun ContentList(
    content: ImmutableList<ExpenseUiModels>,
    actions: ChargesActions,
    analyticsPlugin: MenuView
) {
    // Remembering the lambda keeps one instance while its keys stay the same, so BackPressHandler
    // does not get a new callback on every recomposition.
    val onBack = remember(analyticsPlugin, actions) { { actions.onBackPressed() } }
    BackPressHandler(onBack = onBack)

    ScaffoldComponent(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = { ChargesTopBar(actions) },
        bodyContent = {
            ChargesBody(
                content,
                actions
            )(it)
        },
        baseColor = baseColor(NovaTokens.q),
        backgroundColor = NovaTokens.q.k2()
    )
}
