/*
 * Renders a full-width row with 16 dp padding: an optional leading image, then a column of title
 * and subtitle text. A null header drops the image. A null title shows as empty text. A null
 * subtitle removes the second line along with its accessibility description.
 */
package app.expenses.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import typography.SecondaryText
import typography.TitleText

@Composable
internal fun showHeaderSection(
    modifier: Modifier,
    header: Int?,
    title: String?,
    subtitle: String?,
    header_desc: String? = null
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 20 dp end padding belongs to the image box, so when header is null the text column
        // starts right at the row's padding.
        header?.let {
            Box(modifier = Modifier.padding(end = 20.dp)) {
                // A null contentDescription keeps the image out of accessibility reading, leaving
                // the text to carry the meaning.
                androidx.compose.foundation.Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.testTag("expenses_header_section_image"),
                )
            }
        }
        Column(modifier = Modifier) {
            TitleText(
                title = title ?: "",
                modifier = Modifier.testTag("expenses_header_section_title"),
            )
            if (subtitle != null) {
                // The lambda is remembered per header_desc, so it is rebuilt only when the
                // description changes. When header_desc is null the block sets nothing and the
                // subtitle is read by its own text.
                val semanticsBlock: SemanticsPropertyReceiver.() -> Unit = remember(header_desc) {
                    { header_desc?.let { contentDescription = it } }
                }
                SecondaryText(
                    text = subtitle,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .semantics(properties = semanticsBlock),
                )
            }
        }
    }
}
