package addphone

import notificationsettings.NotificationSettingsSource

/** Where adding a phone to the mobile bank was started from. */
sealed class AddPhoneSource : NotificationSettingsSource {

    /** From the app's search. */
    object Search : AddPhoneSource() {
        private fun readResolve(): Any = Search
    }

    /** From anywhere else, with the phone (and its owner) to add where one is known. */
    data class Other(
        val logSource: String?,
        val phoneNumber: String?,
        val fio: String?,
        val avatarUrl: String?,
    ) : AddPhoneSource()
}
