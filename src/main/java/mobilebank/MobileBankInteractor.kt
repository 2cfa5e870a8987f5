package mobilebank

import app.callbacks.StringResolver
import app.session.SessionSource

/** The mobile bank's phones as its screens check them: the number helper and the phone list. */
class MobileBankInteractor(
    val phoneNumberHelper: StringResolver,
    val phoneListInteractor: SessionSource,
)
