package contract

/** The view model of an expandable info row of the insurance contract details (its data is an [expandableitem.ExpandableItemData]). */
open class InfoExpandableViewModel
