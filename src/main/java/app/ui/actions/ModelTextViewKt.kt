/*
 * Renders a CenteredTextModel as a top-aligned, start-aligned column that always shows the title
 * and then shows the description only when it is non-empty. A second overload takes extra
 * arguments, ignores them and delegates to the first.
 */
@file:JvmName("ModelTextViewKt")

package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.text.CenteredTextModel
import ru.sber.nova.composecore.utils.segment.Text
import texts.TextComposables

@Composable
fun ModelText(model: CenteredTextModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextComposables.TitleText(
            Text.TextString(model.title, null),
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
        // An empty description skips the second text entirely, so no 8 dp vertical padding is left
        // below the title. A blank but non-empty description such as " " is still drawn.
        if (model.description.isNotEmpty()) {
            TextComposables.DescriptionText(
                Text.TextString(model.description, null),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}

// The form that the compiled content lambdas (ScreenContent, ComposeAction) call.
@Composable
fun ModelText(model: CenteredTextModel, composer: g4.j_2, changed: Int) = ModelText(model)
