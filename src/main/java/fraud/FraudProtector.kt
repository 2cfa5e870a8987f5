package fraud

/** The anti-fraud module: the device's id it reports with each request. */
interface FraudProtector {
    fun getDeviceId(): String?
}
