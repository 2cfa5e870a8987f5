package product

/** The kinds of the client's products that the mobile bank tells apart. */
enum class ProductType {
    CARD,
    TCA,
    ACCOUNT,
    DEBIT,
    DEPOSIT,
}
