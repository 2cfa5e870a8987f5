package app.compose4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.list2.PageState
import kotlin.Unit

/**
 * Wraps the section header in a lazy-list item lambda that renders HeaderSection.
 */
fun workflowItem(workflow: PageState.SectionHeaderItem): @Composable LazyItemScope.() -> Unit =
    {
        HeaderSection(workflow, androidx.compose.runtime.currentComposer as g4.j_2, 0)
    }
