package labels

/** The labels of the expenses screens. */
sealed class LabelModels {
    /** A tag that can be switched on and off: its [key] and the [title] it shows. */
    data class Tag(val key: String, val title: String) : LabelModels()
}
