/*
 * Jackson-bound model of one page of a client list with ratings: client rows plus header, button
 * and next-list loader texts, each text paired with a voice-over string.
 */
package app.clients

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A missing or null value for any non-nullable String or nested-object field makes construction
 * fail, so the JSON must supply every one of them.
 */
data class SempMyClientsListRatingsComboResponse @JsonCreator constructor(
  @JsonProperty("hasNext") val hasNext: Boolean,
  @JsonProperty("clients") val clients: List<Client>,
  @JsonProperty("header") val header: Header,
  @JsonProperty("button") val button: Button,
  @JsonProperty("nextListLoader") val nextListLoader: NextListLoader
) {

  /**
   * The last four fields are nullable: a client sent without a rating, for example, deserializes
   * with rating null.
   */
  data class Client @JsonCreator constructor(
    @JsonProperty("name") val name: String,
    @JsonProperty("voiceOver") val voiceOver: String,
    @JsonProperty("shortName") val shortName: String,
    @JsonProperty("clientId") val clientId: String,
    @JsonProperty("avatarUri") val avatarUri: String?,
    @JsonProperty("subtitle") val subtitle: String?,
    @JsonProperty("sortingValueText") val sortingValueText: String?,
    @JsonProperty("rating") val rating: Int?
  )

  data class Header @JsonCreator constructor(
    @JsonProperty("title") val title: String,
    @JsonProperty("voiceOver") val voiceOver: String
  )

  data class Button @JsonCreator constructor(
    @JsonProperty("title") val title: String,
    @JsonProperty("voiceOver") val voiceOver: String
  )

  /**
   * Keeps separate texts for the loading state and the error state.
   */
  data class NextListLoader @JsonCreator constructor(
    @JsonProperty("loadingTitle") val loadingTitle: String,
    @JsonProperty("loadingVoiceOver") val loadingVoiceOver: String,
    @JsonProperty("errorTitle") val errorTitle: String,
    @JsonProperty("errorVoiceOver") val errorVoiceOver: String
  )
}
