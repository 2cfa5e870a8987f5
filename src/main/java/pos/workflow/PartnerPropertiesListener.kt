package pos.workflow

/** Receives the partner and screen properties of the point-of-sale workflow's steps. */
interface PartnerPropertiesListener {
    fun setPartnerProperties(screenProperties: List<String>)
    fun setScreenProperties(screenProperties: List<String>)
}
