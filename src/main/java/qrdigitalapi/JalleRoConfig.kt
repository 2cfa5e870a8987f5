package qrdigitalapi

/** Settings of the digital-rouble QR feature that other modules read. */
interface JalleRoConfig {
    /** The workflow name of the operation history. */
    fun getHistoryFlowName(): String
}
