package expandableitem

/** The look of an expandable info row's field. */
enum class ExpandableFieldStyle { DEFAULT, CARD }
