package action

/** Hears which action of an action sheet was picked: the element's id and the sheet's tag. */
fun interface ItemActionListener {
    fun onItemAction(elementId: Int, tag: String?)
}
