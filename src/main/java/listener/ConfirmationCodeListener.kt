package listener

import confirmation.ConfirmationCodeEvent

/** Hears what the user does on a confirmation code widget: a typed code, or the no-SMS button. */
interface ConfirmationCodeListener {
    fun onEvent(event: ConfirmationCodeEvent)
}
