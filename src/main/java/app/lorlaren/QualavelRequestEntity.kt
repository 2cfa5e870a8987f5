package app.lorlaren

import com.fasterxml.jackson.annotation.JsonGetter
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This is serialized with the JSON keys kind, query, qualavelId and count, so the property id is sent
 * as qualavelId.
 */
data class QualavelRequestEntity(
        @field:JsonProperty("kind")
        val kind: String,
        @field:JsonProperty("query")
        @get:JsonGetter("query")
        val query: String,
        @field:JsonProperty("qualavelId")
        @get:JsonGetter("qualavelId")
        val id: String?,
        @field:JsonProperty("count")
        @get:JsonGetter("count")
        val count: Int
)
