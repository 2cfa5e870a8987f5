package checkchange

/**
 * Told when a checkable row of the receipt form is checked or unchecked (the row's checkable
 * field calls it with the new state); by default nothing happens.
 */
interface ObserverTransform : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
