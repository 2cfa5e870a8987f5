package contract

/** What the mobile-bank detail screen's parts ask of the screen that hosts them. */
interface MobileBankDetailContract {
    fun selectPhoneNumber(phoneNumber: String)
    fun clearState()
    fun closeScreen()
    fun retryLoad()
}
