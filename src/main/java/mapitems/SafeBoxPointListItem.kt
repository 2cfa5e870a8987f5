package mapitems

/** A safe box office row of the map list: the flat list's section row. */
typealias SafeBoxPointListItem = flatadapter.SectionItem
