package actiontarget

/** Something a tap acts on: [perform] runs its action. */
fun interface ActionTarget {
    fun perform()
}
