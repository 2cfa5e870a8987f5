package attachviewmodel

/** The switches of the salary join workflow: which of its versions the screen starts. */
interface ElleLioConfig {
    fun isElleLioV2Enabled(): Boolean

    fun isElleLioV3Enabled(): Boolean
}
