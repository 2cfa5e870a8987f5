/*
 * Shows the resource list inside the sheet's animated body. Picking an item hands it to the
 * fragment's setResult, which publishes the value and closes the sheet. Each query change is
 * passed, with the view model's full linked resource set, to the key filter.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementsresourse.bottomsheet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.statements.ui.StatementsResourceSheet
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.StatementsResource

@Composable
fun AnimatedContentScope.ResourcesContent(
    resources: List<StatementsResource>?,
    fragment: StatementsResourceBottomSheetFragment,
) {
    Column {
        StatementsResourceSheet.renderResourceList(
            list = resources,
            hint = fragment.model.listHint,
            onSelect = { fragment.setResult(it) },
            onQueryChange = {
                app.statements3.StatementsResourceViewModel.filterResourcesByKey(it, fragment.viewModel.resourceModel.linkedResources)
            }
        )
    }
}
