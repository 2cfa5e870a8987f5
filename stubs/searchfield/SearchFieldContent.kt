// Stand-in for searchfield.SearchFieldContent, the design system's Compose search field with its state
// (served only as an AAR): it shows the search text and a clear button that runs onClearClicked. Nothing
// types into the stand-in: queryChanged is kept unused.
package searchfield

import androidx.compose.ui.node.UiNodes
import kotlinx.coroutines.flow.Flow

fun SearchFieldContent(
    isSearchState: Flow<Boolean>,
    searchText: String?,
    queryChanged: (String) -> Unit,
    onClearClicked: () -> Unit,
) {
    UiNodes.emit("SearchField", text = searchText)
    UiNodes.emit("Button", contentDescription = "Clear", onClick = onClearClicked)
}
