package headerpager

/** One page of a loan header pager; its item binding shows its title in one text view. */
class HeaderPagerModel(@JvmField val title: String?)
