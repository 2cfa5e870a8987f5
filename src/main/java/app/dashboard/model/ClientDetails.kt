/*
 * Holds one client's name, short name, id and avatar URI with voiceOver text, plus an achievement
 * URI and type that may each be null.
 */
package app.dashboard.model

data class ClientDetails(
    val name: String,
    val voiceOver: String,
    val shortName: String,
    val clientId: String,
    val avatarUri: String,
    val achievementUri: String?,
    val achievementType: String?
) {

    override fun toString(): String {
        return "Client(name=$name, voiceOver=$voiceOver, shortName=$shortName, clientId=$clientId, avatarUri=$avatarUri, achievementUri=$achievementUri, achievmentType=$achievementType)"
    }

}
