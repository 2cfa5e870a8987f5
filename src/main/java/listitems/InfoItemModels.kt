package listitems

import blocks.BlockViewModel

/** A plain cell of the safe box info list: a title and a subtitle. */
open class ListItemModel(open val title: String = "", open val subtitle: String? = null) : BlockViewModel()

/** An information block of the safe box info list (a hint with its text). */
open class InfoItemModel(val text: String = "") : BlockViewModel()

/** A document of the safe box info list, opened by its link. */
open class DocumentItemModel(val title: String = "", val url: String = "") : BlockViewModel()
