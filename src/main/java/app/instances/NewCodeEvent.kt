/*
 * Carries the keyboard's current code string to the presenter.
 */
package app.instances

import confirmation.ConfirmationCodeEvent

data class NewCodeEvent(val code: String) : ConfirmationCodeEvent
