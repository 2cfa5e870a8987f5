/*
 * Holds the statement resources for a bottom sheet and exposes the first tab's subset as a state
 * flow. A companion helper collects models by group key across nested headers.
 */
package app.statements3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.StatementsResource
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.StatementsResourceModel

class StatementsResourceViewModel(
    val resourceModel: StatementsResourceBottomSheetModel
) : ViewModel() {
    /**
     * Starts at tab 0, so when tabs exist the first one must be present.
     */
    val resourceFlow = MutableStateFlow(
        filterByPid(0, resourceModel.resources)
    )

    // Without tabs the list is returned unchanged; an empty match gives null.
    fun filterByPid(index: Int, list: List<StatementsResource>): List<StatementsResource>? {
        val headers = resourceModel.tabs ?: return list
        return list.filter {
            // Keeps items whose pid equals the id of the tab at index; index must lie within tabs.
            it.getPid() == headers[index].id
        }.takeIf { it.isNotEmpty() }
    }

    companion object {
        @JvmStatic
        fun filterResourcesByKey(key: String, list: List<StatementsResource>): List<StatementsResource> {
            return list.flatMap {
                when (it) {
                    is StatementsResource.Header -> filterResourcesByKey(key, it.children)
                    is StatementsResourceModel -> {
                        // A model at this level contributes every model in the same list with the
                        // matching group key; distinct then drops the repeats this produces when
                        // several models share a level.
                        list.filterIsInstance<StatementsResourceModel>()
                                .filter { model ->
                                    model.groupKey == key
                                }
                    }
                    is StatementsResource.Hint -> emptyList()
                }
            }.distinct()
        }
    }
}
