package items

/** An item of a contract details content block (info, status, support, coverage), shown in the block's list. */
interface ContentItem
