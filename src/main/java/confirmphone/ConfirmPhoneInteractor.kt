package confirmphone

import app.phonestate.PhoneState
import app.products.Phone

/** Decides whether a phone can be confirmed, given the state of the client's main phone. */
interface ConfirmPhoneInteractor {
    fun isEligible(phone: Phone, mainPhoneState: PhoneState): Boolean
}
