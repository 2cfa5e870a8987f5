package person

/** The client's profile type: whether the full tariff is on for him, and his phones. */
data class PersonType @JvmOverloads constructor(
    val isFullTariffEnable: Boolean?,
    val phones: List<String> = emptyList(),
) {
    companion object {
        /** The type of a client who has logged in; callers compare against this very instance. */
        @JvmField
        val AUTHORIZED = PersonType(isFullTariffEnable = null)
    }
}
