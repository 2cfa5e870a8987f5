package openingrouter

/** Opens the screens of payment account opening; the opening component binds it. */
interface PaymentAccountRouter
