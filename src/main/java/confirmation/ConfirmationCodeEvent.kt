package confirmation

/** What the confirmation-code view reports to its presenter: a new typed code or a tap on "no SMS". */
interface ConfirmationCodeEvent
