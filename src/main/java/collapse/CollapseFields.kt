package collapse

import fieldlist.FieldList

/** The fields of a loan screen's collapsible block, as its data binding hands them to the view. */
class CollapseFields(items: List<CharSequence>) : FieldList(items)
