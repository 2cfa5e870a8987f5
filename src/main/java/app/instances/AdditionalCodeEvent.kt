package app.instances

import confirmation.ConfirmationCodeEvent

/** The user asked for another way to get the code (the "no SMS" button). */
data object AdditionalCodeEvent : ConfirmationCodeEvent
