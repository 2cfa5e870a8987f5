package tax.payment.screen

/** A loader of a screen's model from the back end (the tax payment screen's TaxPayScreenLoader). */
interface ScreenLoader
