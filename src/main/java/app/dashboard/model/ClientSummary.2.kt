package app.dashboard.model

data class ClientSummary(
    val name: String,
    val voiceOver: String,
    val shortName: String,
    val clientId: String,
    val avatarUri: String?,
    val subtitle: String?,
    val sortingValueText: String?,
    val rating: Int?
) {

    /**
     * Shares the "Client(...)" prefix with ClientDetails; null optional fields print as "null".
     */
    override fun toString(): String {
        return "Client(name=$name, voiceOver=$voiceOver, shortName=$shortName, clientId=$clientId, avatarUri=$avatarUri, subtitle=$subtitle, sortingValueText=$sortingValueText, rating=$rating)"
    }

}
