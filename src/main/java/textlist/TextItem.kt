package textlist

/** One row of a plain text list: its [title] (whose letters make the row's icon) and [subtitle]. */
class TextItem(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
)
