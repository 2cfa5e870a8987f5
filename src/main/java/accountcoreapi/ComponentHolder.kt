package accountcoreapi

import accountcore.AccountOpeningCore

/** The API that holds the account opening core. */
interface ComponentHolder {
    fun getAccountOpeningCore(): AccountOpeningCore
}
