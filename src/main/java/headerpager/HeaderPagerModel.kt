package headerpager

/** One page of a loan header pager; its item binding shows one text view for it. */
class HeaderPagerModel
