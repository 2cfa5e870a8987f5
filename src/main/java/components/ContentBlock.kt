package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A cell's text block: its [content] in a column, [spacing] apart, moved [offset] down from the top. */
@Composable
fun ContentBlock(modifier: Modifier = Modifier, spacing: Dp, offset: Dp, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier.padding(top = offset), verticalArrangement = Arrangement.spacedBy(spacing), content = content)
}
