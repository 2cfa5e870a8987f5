package converter

/** The safe box list's section converter, which the search list imports under this package. */
typealias SafeListSectionConverter = safelist.SafeListSectionConverter
