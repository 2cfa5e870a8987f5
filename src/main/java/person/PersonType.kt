package person

/** The client's profile type: whether the full tariff is on for him, and his phones. */
data class PersonType @JvmOverloads constructor(
    val isFullTariffEnable: Boolean?,
    val phones: List<String> = emptyList(),
)
