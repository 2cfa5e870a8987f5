package faq

/** A request for the payment FAQ: its [code] and the title of the contract it is shown for. */
data class PaymentFaq(val code: String, val contractTitle: String)
