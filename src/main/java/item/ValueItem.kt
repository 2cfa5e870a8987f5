package item

/** One value a widget lets the user pick, with the [text] it shows for it. */
class ValueItem(@JvmField val text: String?)
