/*
 * Maps a JSON client-list payload into immutable Kotlin data classes that Jackson builds through
 * their annotated constructors. The top-level response holds the clients, a header, a link onward
 * and an optional client count, each bound to its JSON key by @JsonProperty on the constructor
 * parameter.
 */
package app.clients

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Kotlin checks non-null constructor parameters, so a body with clients, header or toNextScreen
 * missing or null fails to deserialize, while an absent numberOfClients simply becomes null.
 */
data class SempMyClientsComboResponse @JsonCreator constructor(
    @param:JsonProperty("clients")
    val clients: List<Client>,
    @param:JsonProperty("header")
    val header: Header,
    @param:JsonProperty("toNextScreen")
    val toNextScreen: ToNextScreen,
    @param:JsonProperty("numberOfClients")
    val numberOfClients: NumberOfClients?
) {
    /**
     * Only avatarUri, achievementUri and achievmentType may be null; the four text fields must be
     * present.
     */
    data class Client @JsonCreator constructor(
        @param:JsonProperty("name")
        val name: String,
        @param:JsonProperty("voiceOver")
        val voiceOver: String,
        @param:JsonProperty("shortName")
        val shortName: String,
        @param:JsonProperty("clientId")
        val clientId: String,
        @param:JsonProperty("avatarUri")
        val avatarUri: String?,
        @param:JsonProperty("achievementUri")
        val achievementUri: String?,
        @param:JsonProperty("achievmentType")
        val achievmentType: String?
    )

    data class Header @JsonCreator constructor(
        @param:JsonProperty("title")
        val title: String,
        @param:JsonProperty("voiceOver")
        val voiceOver: String
    )

    /**
     * No relation between currentClients and totalClients is checked here.
     */
    data class NumberOfClients @JsonCreator constructor(
        @param:JsonProperty("currentClients")
        val currentClients: Int,
        @param:JsonProperty("totalClients")
        val totalClients: Int,
        @param:JsonProperty("voiceOver")
        val voiceOver: String
    )

    /**
     * deeplink is kept as a raw string and is not parsed or validated when the object is built.
     */
    data class ToNextScreen @JsonCreator constructor(
        @param:JsonProperty("title")
        val title: String,
        @param:JsonProperty("voiceOver")
        val voiceOver: String,
        @param:JsonProperty("titleOnNextScreen")
        val titleOnNextScreen: String,
        @param:JsonProperty("deeplink")
        val deeplink: String
    )
}
