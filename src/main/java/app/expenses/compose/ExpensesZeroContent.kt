/*
 * Shows a centered empty-state column from a ZeroContent model: an optional fixed-size
 * illustration, then a title and subtitle, each centered.
 */
package app.expenses.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.expenses.model.ExpenseUiModels
import typography.SubtitleText
import typography.TitleText

@Composable
internal fun showZeroContent(
    modifier: Modifier,
    data: ExpenseUiModels.ZeroContent
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When imageRes is null the image and its padding are skipped, so the vertically centered
        // group shrinks to just the two text lines.
        data.imageRes?.let {
            // Padding comes before size, so the image itself stays 256 by 160 dp and the 24 dp top
            // and 8 dp bottom padding add to it, giving 192 dp of height in total.
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .testTag("expenses_zero_content_image")
                    .padding(top = 24.dp, bottom = 8.dp)
                    .size(width = 256.dp, height = 160.dp),
            )
        }
        // Title and subtitle are shown whether or not an image is present, and each line is
        // centered on its own.
        TitleText(
            title = data.title,
            modifier = Modifier.testTag("expenses_zero_content_title"),
            textAlign = TextAlign.Center,
        )
        SubtitleText(
            text = data.subtitle,
            modifier = Modifier.testTag("expenses_zero_content_subtitle"),
            textAlign = TextAlign.Center,
        )
    }
}
