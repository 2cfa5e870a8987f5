package address

/** Stand-in for the bills feature's address field state, which the first commit doesn't hold. */
sealed class AddressState {
    object Normal : AddressState()
    object Empty : AddressState()
    object Invalid : AddressState()
    class CountExceeded(val count: Int) : AddressState()
}
