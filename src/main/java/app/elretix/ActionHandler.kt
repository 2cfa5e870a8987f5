/*
 * Serves as one function object whose mode picks one of three jobs. Mode 0 maps a fetched body
 * string through the repository's mapper, with the token and date carried in first and second;
 * ElreTixRepository.getNewMethodExpenses builds it this way. Mode 1 turns a clicked VehicleItem
 * into VehicleDetails and starts two coroutines: one emits those details and one drives the sheet.
 * Every other mode fills a lazy row with the items held in owner.
 */
package app.elretix

import androidx.lifecycle.viewModelScope
import app.compose.ComposableLambda
import app.lambdas.IndexLambda
import app.lazylist.LazyRowScope
import app.listitems.DefaultContentType
import app.listitems.ListItemContent
import app.liststyle.ListStyle
import app.sheet.SheetState
import app.vehicles.TipsSearchToolbarListener
import app.vehicles.VehicleDetailsEmission
import app.vehicles.model.VehicleAction
import app.vehicles.model.VehicleDetails
import app.vehicles.model.VehicleItem
import app.vehicles.sheet.SheetStateJob
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fields are untyped and cast inside invoke, so each mode needs matching runtime types. A
 * wrong pairing fails with a cast exception when invoked, not when the object is built.
 */
class ActionHandler(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                // Casts the body to String, so a null value throws here and never reaches the
                // mapper.
                val it = value as String
                (owner as ElreTixRepository).apiMapper.mapPfmExpenses(it, first as String?, second as String?)
            }

            1 -> {
                val vehicle = value as VehicleItem
                val vehicleModel = vehicle.model
                val viewModel = owner as TipsSearchToolbarListener
                val resources = viewModel.resourceManager
                var subtitle = resources.getFormattedString(2132031382, vehicleModel.index)
                val primaryText = vehicleModel.primaryText
                val blank = primaryText.isBlank()
                val secondaryText = vehicleModel.secondaryText
                // The title uses whichever texts are non-blank. Primary "A" with a blank secondary
                // gives "A", both set gives "A" and "B" on two lines via appendLine, and both
                // blank falls back to the formatted index string.
                val title = if (blank && secondaryText.isBlank()) {
                    subtitle
                } else if (secondaryText.isBlank()) {
                    primaryText
                } else if (primaryText.isBlank()) {
                    secondaryText
                } else {
                    StringBuilder().appendLine(primaryText).append(secondaryText).toString()
                }
                // The subtitle is dropped only when both texts are blank
                if (primaryText.isBlank() && secondaryText.isBlank()) {
                    subtitle = ""
                }
                // The first action's label uses one string when the vehicle has no text at all and
                // another otherwise.
                val editTitle = if (secondaryText.isBlank() && primaryText.isBlank()) {
                    resources.getString(2132031359)
                } else {
                    resources.getString(2132031361)
                }
                // Primary actions show if either check passes. Extra actions need both the toggle
                // and a non-empty key.
                val primaryActionEnabled = viewModel.primaryActionChecker.isAvailable() ||
                    viewModel.primaryActionToggle.isPrimaryActionEnabled()
                val extraActionEnabled = viewModel.extraActionToggle.isExtraActionEnabled() &&
                    viewModel.extraActionKey.length > 0
                // Four fixed lists are keyed by the first VehicleAction argument. 0 always comes
                // first and 2 always last, with 1 added for primary and 3 for extra, so both
                // enabled gives 0, 1, 3, 2.
                val actions = if (primaryActionEnabled && extraActionEnabled) {
                    listOf(
                        VehicleAction(0, 2131233838, 2130970343, editTitle),
                        VehicleAction(1, 2131233844, 2130970343, resources.getString(2132020845)),
                        VehicleAction(3, 2131234161, 2130970343, resources.getString(2132031380)),
                        VehicleAction(2, 2131234230, 2130970374, resources.getString(2132022616))
                    )
                } else if (primaryActionEnabled && !extraActionEnabled) {
                    listOf(
                        VehicleAction(0, 2131233838, 2130970343, editTitle),
                        VehicleAction(1, 2131233844, 2130970343, resources.getString(2132020845)),
                        VehicleAction(2, 2131234230, 2130970374, resources.getString(2132022616))
                    )
                } else if (extraActionEnabled) {
                    listOf(
                        VehicleAction(0, 2131233838, 2130970343, editTitle),
                        VehicleAction(3, 2131234161, 2130970343, resources.getString(2132031380)),
                        VehicleAction(2, 2131234230, 2130970374, resources.getString(2132022616))
                    )
                } else {
                    listOf(
                        VehicleAction(0, 2131233838, 2130970343, editTitle),
                        VehicleAction(2, 2131234230, 2130970374, resources.getString(2132022616))
                    )
                }
                val details = VehicleDetails(vehicleModel, title, subtitle, actions)
                // Both launch calls return at once. The details emission and the sheet job run
                // independently, and neither waits for the other.
                viewModel.viewModelScope.launch(
                    block = VehicleDetailsEmission(viewModel, details, null) as suspend CoroutineScope.() -> Unit
                )
                val sheetState = second as SheetState
                val sheetJob = SheetStateJob(sheetState, null)
                (first as CoroutineScope).launch(block = sheetJob as suspend CoroutineScope.() -> Unit)
                Unit
            }

            else -> {
                // Registers items.size entries. Each is keyed by index with the default content
                // type and rendered by ListItemContent, using the style from first and the click
                // callback from second.
                val scope = value as LazyRowScope
                val items = owner as ImmutableList<*>
                val size = items.size
                val contentType = DefaultContentType.INSTANCE
                val indexLambda = IndexLambda(2, contentType, items)
                val style = first as ListStyle
                val onItemClick = second as Function1<*, *>
                val itemContent = ListItemContent(items, style, onItemClick)
                scope.items(size, null, indexLambda, ComposableLambda(true, -632812321, itemContent))
                Unit
            }
        }
    }
}
