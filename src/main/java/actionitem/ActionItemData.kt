package actionitem

/**
 * One action item of an app bar (an icon button); a click is matched to its button by [id].
 */
data class ActionItemData(val id: String)
