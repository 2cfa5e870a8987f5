package itemlist

/** The list's header row. */
open class HeaderItem

/** A separator row between two rows. */
open class DividerItem

/** The list's footer row. */
open class FooterItem
