package app.notifications

import network.ResponseTypeReference

/**
 * A concrete subclass fixes the response type parameter to one class.
 */
class UnreadCountResponseType : ResponseTypeReference<IxveRixFnsUnreadCountComboResponse>()
