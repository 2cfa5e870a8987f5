package fieldlist

/** The rows a collapsible block shows when it is open, one text a row. */
open class FieldList(val items: List<CharSequence>)
