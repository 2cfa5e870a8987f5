package cashoutapi

/** What the cash-out feature is given from outside (its navigator, toggles and device check). */
interface CashoutDependenciesApi
