package paymentaccount

import loadrequest.LoadRequest

/** A payment account was loaded: its id, and the icon its message shows. */
data class PaymentAccountEvent(val accountId: Long, val icon: LoadRequest)
