/*
 * Holds the dependencies and phone number that PhoneNumberCheckJob reads, plus the two event
 * streams it emits into: the matched phone text and the failure alert.
 */
package mobilebank.phone

import viewmodel.LiveEvent
import personaldata.PersonalDataInteractor
import app.callbacks.StringResolver
import app.session.SessionSource
import androidx.lifecycle.ViewModel
import ru.melrano.mobile.core.alert.AlertDescription

class PhoneNumberViewModel(
    val personalDataInteractor: PersonalDataInteractor,
    val mobileBankPhoneNumberHelper: StringResolver,
    val productPhoneListInteractor: SessionSource,
    val phoneNumber: String
) : ViewModel() {

    val phoneText = LiveEvent<String>()
    val alertData = LiveEvent<AlertDescription>()

}
