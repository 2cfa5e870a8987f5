package accountopen

/** Which ways to open a payment account are available to the client. */
interface AccountOpenFeatures {
    fun isPaymentAccountOpenAvailable(): Boolean

    fun isPaymentAccountConditionAvailable(): Boolean
}
