/*
 * Models a JSON response that lists document sections, each holding its documents, which Jackson
 * builds through the annotated constructors. The top level carries an id, a hasMore flag and the
 * sections, and each document carries display strings, an accessibility text and a deeplink.
 * Unknown JSON properties are ignored at every level. The String and List parameters are non-null
 * Kotlin types, so a null reaching any of them makes the constructor throw instead of storing it.
 */
package app.mydocuments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DocumentsListComboResponse @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("hasMore") val hasMore: Boolean,
    @JsonProperty("sections") val sections: List<DocumentSection>
) {
    /**
     * The printed name differs from the class name, so logs show SempMyDocumentsListComboResponse;
     * sections print through their generated data-class toString.
     */
    override fun toString(): String =
        "SempMyDocumentsListComboResponse(id=$id, hasMore=$hasMore, sections=$sections)"

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class DocumentSection @JsonCreator constructor(
        @JsonProperty("id") val id: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("documents") val documents: List<Document>
    ) {
        /**
         * One entry inside a section; all eight fields are required non-null strings.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Document @JsonCreator constructor(
            @JsonProperty("id") val id: String,
            @JsonProperty("image") val image: String,
            @JsonProperty("title") val title: String,
            @JsonProperty("subtitle") val subtitle: String,
            @JsonProperty("statusText") val statusText: String,
            @JsonProperty("statusTextToken") val statusTextToken: String,
            @JsonProperty("voiceOver") val voiceOver: String,
            @JsonProperty("deeplink") val deeplink: String
        )
    }
}
