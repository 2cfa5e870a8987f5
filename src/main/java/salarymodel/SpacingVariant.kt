package salarymodel

/** Which list of the salary widget an item's spacing is for. */
enum class SpacingVariant { ORDERED_ITEM }
