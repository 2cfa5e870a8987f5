/*
 * Maps the all-clients combo JSON into immutable Kotlin objects: a paging flag, the client list, a
 * header and the texts for loading the next list.
 */
package app.clients

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All four properties go through the creator constructor, and none is nullable.
 */
data class SempMyClientsAllClientsComboResponse @JsonCreator constructor(
  @JsonProperty("hasNext") val hasNext: Boolean,
  @JsonProperty("clients") val clients: List<Client>,
  @JsonProperty("header") val header: Header,
  @JsonProperty("nextListLoader") val nextListLoader: NextListLoader,
) {

  /**
   * Holds the title and voice-over pairs for the loading state and the error state of the
   * next-page loader.
   */
  data class NextListLoader @JsonCreator constructor(
    @JsonProperty("loadingTitle") val loadingTitle: String,
    @JsonProperty("loadingVoiceOver") val loadingVoiceOver: String,
    @JsonProperty("errorTitle") val errorTitle: String,
    @JsonProperty("errorVoiceOver") val errorVoiceOver: String,
  )

  /**
   * Only avatarUri and the two achievement fields are nullable, so a client may come without an
   * avatar or achievement.
   */
  data class Client @JsonCreator constructor(
    @JsonProperty("name") val name: String,
    @JsonProperty("voiceOver") val voiceOver: String,
    @JsonProperty("shortName") val shortName: String,
    @JsonProperty("clientId") val clientId: String,
    @JsonProperty("avatarUri") val avatarUri: String?,
    @JsonProperty("achievementType") val achievementType: String?,
    @JsonProperty("achievementLabel") val achievementLabel: String?,
  )

  /**
   * A title with its separate voice-over text.
   */
  data class Header @JsonCreator constructor(
    @JsonProperty("title") val title: String,
    @JsonProperty("voiceOver") val voiceOver: String,
  )
}
