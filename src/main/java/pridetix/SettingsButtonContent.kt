/*
 * Shows the settings action cell, built from the item's title and description and using
 * caller-supplied colors. A tap calls refreshWidgets on the view model and then runs the caller's
 * click handler.
 */
package pridetix

import androidx.compose.runtime.Composable
import c4.C2
import cell.ActionCell
import cellstyle.CellStyle
import app.errors.MenuViewModel
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

class SettingsButtonContent(
    private val item: PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.ShowLKSettingsScreen,
    private val viewModel: MenuViewModel,
    private val onClick: () -> Unit,
    private val colors: C2,
) {
    @Composable
    fun Content() {
        val primaryText = SegmentTextUtils.textOf(item.title)
        val secondaryText = SegmentTextUtils.textOf(item.description)
        // refreshWidgets is called before onClick, so anything onClick starts happens after the
        // refresh has been requested.
        ActionCell.Show(
            text = primaryText,
            onClick = {
                viewModel.refreshWidgets()
                onClick()
            },
            secondaryText = secondaryText,
            defaultElevation = 6,
            style = CellStyle.Primary,
            colors = colors,
        )
    }
}
