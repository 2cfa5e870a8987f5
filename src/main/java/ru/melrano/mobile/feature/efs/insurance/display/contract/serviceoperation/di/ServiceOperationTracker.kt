package ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import listitems.ItemAction
import listitems.ItemModel
import listitems.ListItemModel
import listrender.CompoundRenderer
import tracking.Tracker

/**
 * The service operation feature's tracker, which its card screen also uses to draw the card's rows
 * (app.contract.compose.ServiceOperationContent hands it to ScreenContent as the compound renderer): each row
 * shows its title, where it has one, and its subtitle.
 */
class ServiceOperationTracker : Tracker(), CompoundRenderer {
    @Composable
    override fun Render(item: ListItemModel, onAction: (ItemAction) -> Unit) {
        if (item.title.isNotEmpty()) Text(item.title)
        item.subtitle?.let { Text(it) }
    }

    /** The card has no statement rows; nothing draws one here. */
    @Composable
    override fun render(item: ItemModel, onAction: (ItemAction) -> Unit) = Unit
}
