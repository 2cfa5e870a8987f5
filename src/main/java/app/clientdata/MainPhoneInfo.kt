/*
 * Immutable pair of a main phone number and its block code.
 */
package app.clientdata

data class MainPhoneInfo(
    val phoneNumber: String,
    val blockCode: Int
) {
    override fun toString(): String = "MainPhoneInfoImpl(phoneNumber=$phoneNumber, blockCode=$blockCode)"
}
