package callbacks

/** The action of a tap on the receipt form's client type selector (it opens the choice of type). */
fun interface OnClientTypeClick {
    fun onClick()
}
