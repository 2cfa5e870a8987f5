package accountprovider

/** The client's accounts, as the payment account opening feature receives them. */
interface AccountProvider
