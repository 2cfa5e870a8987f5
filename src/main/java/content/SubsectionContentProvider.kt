package content

import items.ListItem
import kotlinx.coroutines.flow.StateFlow
import section.TipsSearchToolbarListener

/** Supplies the content of a main-screen subsection as list items, (re)loaded on request. */
interface SubsectionContentProvider {

    val children: StateFlow<List<ListItem>>

    fun onSubsectionSelected(subsection: TipsSearchToolbarListener)

    fun loadChildren(refresh: Boolean, firstScreen: Boolean, silently: Boolean)
}
