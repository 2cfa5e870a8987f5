/*
 * Holds reusable lazy-list item content that draws a spacing element 16.dp high.
 */
package app.expenses.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import spacing.Spacing

object SpacerItemContent {

    val content: @Composable LazyItemScope.() -> Unit = {
        Spacing(
            modifier = Modifier.height(16.dp),
        )
    }
}
