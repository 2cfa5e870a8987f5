package actions

import textlist.TextItem

/** What a plain text list does when one of its rows is tapped. */
fun interface ActionHandler {
    fun onItemClick(item: TextItem)
}
