package balance

/** Turns an amount's currency into the balance a contract's screens show; made fresh for each use. */
class CurrencyToBalanceConverter
