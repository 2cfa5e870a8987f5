/*
 * Holds the chips for one scrolling row, in display order.
 */
package app.chips

import component.ContractListComponent

import kotlinx.collections.immutable.PersistentList

data class ChipsWidget(
    val items: PersistentList<ChipsWidgetItem>
) : ContractListComponent
