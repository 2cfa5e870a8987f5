package app.statements.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.HintModel
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.ResourceFilter
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.StatementsResource
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.StatementsResourceModel

/**
 * The resource sheet's composables as the statements resource bottom sheet calls them (by this name,
 * with its own parameter names): each hands on to the function of this package.
 */
object StatementsResourceSheet {
    /** [onQueryChange] gives the resources nested under an expandable one (by its id). */
    @Composable
    fun renderResourceList(
        list: List<StatementsResource>?,
        hint: HintModel?,
        onSelect: (String) -> Unit,
        onQueryChange: (String) -> List<StatementsResource>,
    ) = app.statements.ui.renderResourceList(list, hint, onSelect) { id ->
        onQueryChange(id).filterIsInstance<StatementsResourceModel>()
    }

    /** [caption] is the hint under the title; [resources] are the filter tabs. */
    @Composable
    fun renderFilterSheet(
        modifier: Modifier?,
        title: String,
        caption: HintModel?,
        resources: List<ResourceFilter>,
        onFilterClick: (Int, Boolean) -> Unit,
        body: @Composable () -> Unit,
    ) = app.statements.ui.renderFilterSheet(modifier ?: Modifier, title, resources, caption, onFilterClick, body)
}
