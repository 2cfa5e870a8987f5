package navigator

/** Opens the merchant screens a push notification leads to: a payment's details and the merchant review form. */
interface MerchantNavigator {
    fun openPaymentDetails(
        merchantName: String?,
        logoUrl: String?,
        merchantInn: String?,
        merchantAddress: String?,
        clientMessageId: String?,
        branchId: String?,
        docId: String?,
        city2Gis: String?,
        mccCode: String?,
    )

    /** Opens the review form of the operation [uohId]. */
    fun openTorneNix(uohId: String?)
}
