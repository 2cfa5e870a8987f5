// Plain stand-in: the car loan feature is not in this app; only what the shared observers (app/dispatch) call.
package carloan

/** The car loan details screen's state: how far it loaded, and the loan. */
class CarLoanDetailsState(val status: LoadStatus, val carLoan: CarLoan?)

/** A car loan, as far as its auto payment goes. */
class CarLoan(val autoPaymentStatus: AutoPaymentStatus?)

enum class LoadStatus { LOADING, LOADED, ERROR }

enum class AutoPaymentStatus { CONNECTED, NOT_CONNECTED }
