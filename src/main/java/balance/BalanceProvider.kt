package balance

/** Provides the client's balances. */
interface BalanceProvider
