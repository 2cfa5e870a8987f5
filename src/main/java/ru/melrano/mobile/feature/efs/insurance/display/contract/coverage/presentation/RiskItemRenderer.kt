/*
 * Turns each row model of the coverage lists into one ListItems.ListItem call. The kinds differ
 * only in what they pass for title, subtitle and action. A subtitle is passed only when its
 * subtitleVisibility flag is true, and headers and footers never get a click.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation

import androidx.compose.runtime.Composable
import listitem.ListItems
import listitems.ActionInterface
import listitems.ComboItem
import listitems.Footer
import listitems.HeaderItem
import listitems.ItemModel
import listitems.Plain
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.textOf

/** Draws one row of the coverage lists as a list item; a row with an action hands it to [onAction] when tapped. */
object RiskItemRenderer {
    @Composable
    fun Render(item: ItemModel, onAction: (ActionInterface) -> Unit) {
        // Plain already holds Text for its title and subtitle and passes them as they are; the
        // other kinds hold strings and wrap them with textOf.
        when (item) {
            is HeaderItem -> row(textOf(item.title), item.subtitle?.takeIf { item.subtitleVisibility }?.let { textOf(it) }, null, onAction)
            is Plain -> row(item.title, item.subtitle?.takeIf { item.subtitleVisibility }, item.action, onAction)
            is ComboItem -> row(textOf(item.title), item.subtitle?.takeIf { item.subtitleVisibility }?.let { textOf(it) }, item.action, onAction)
            is Footer -> row(textOf(item.text), null, null, onAction)
        }
    }

    private fun row(title: Text, subtitle: Text?, action: ActionInterface?, onAction: (ActionInterface) -> Unit) {
        // A row without an action gets a null onClick and so takes no taps; otherwise a tap calls
        // onAction with that row's own action.
        val onClick: (() -> Unit)? = action?.let { { onAction(it) } }
        ListItems.ListItem(onClick, null, null, title, subtitle, null, null, null,
            false, null, null, null, null, null, null, false, null, 0, 0, 0)
    }
}
