/*
 * Builds the body of the charges screen: a column with a lazy list of expense models that takes
 * all spare height, and a primary action button pinned beneath it that calls goToMain.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.expenses.model.ExpenseUiModels
import buttons.ButtonStyle
import buttons.Buttons
import kotlinx.collections.immutable.ImmutableList
import ru.sber.nova.composecore.utils.segment.textOf

/**
 * Returns a composable lambda instead of drawing directly, so a scaffold can pass in its content
 * padding.
 */
fun ChargesBody(
    items: ImmutableList<ExpenseUiModels>,
    actions: ChargesActions
): @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .padding(it)
            .fillMaxSize()
    ) {
        // Weight 1f gives the list only the height the button leaves free, so the button stays
        // visible however long the list is.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(
                count = items.size,
                contentType = EmptyFunction1.Empty,
                itemContent = ChargesListItems(items)
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The click lambda is remembered with actions as its key, so a new lambda is built
            // only when a different actions instance arrives.
            Buttons.ActionButton(
                text = textOf(stringResource(2132036893)),
                style = ButtonStyle.Primary,
                onClick = remember(actions) {
                    {
                        actions.goToMain()
                    }
                }
            )
        }
    }
}
