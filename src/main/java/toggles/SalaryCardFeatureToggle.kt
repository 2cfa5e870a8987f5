package toggles

/** The switches of the salary card (QuaraRa) screen: the screen itself and its opening from an EFS document. */
interface SalaryCardFeatureToggle {
    fun isQuaraRaEnabled(): Boolean
    fun isQuaraRaEfsEnabled(): Boolean
}
