package api.phone

import efsdocument.DocumentResponse

/** The back end's answer to a card phone update, its values by name. */
typealias PhoneUpdateResponse = DocumentResponse
