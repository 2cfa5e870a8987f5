/*
 * Renders a section header in a lazy list by handing the header model's title, color and three
 * margins to SectionHeaderBase.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.sber.nova.composecore.sectionheader.base.SectionHeaderBase
import sectionmodel.SectionHeader

class SectionHeaderItem(private val section: SectionHeader) {
  @Composable
  internal fun LazyItemScope.Content() {
    SectionHeaderBase(title = section.title, color = section.color, marginBottom = section.marginBottom, marginTop = section.marginTop, marginStart = section.marginStart)
  }
}
