package openingstate

/** The state of payment account opening, as the opening component binds it. */
interface PaymentAccountStateProvider
