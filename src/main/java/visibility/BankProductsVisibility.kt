package visibility

/** Whether the client's bank products section (the SelreNo products) is shown. */
interface BankProductsVisibility {
    fun isSelreNoVisible(): Boolean
}
