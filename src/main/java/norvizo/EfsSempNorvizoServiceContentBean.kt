/*
 * Jackson-bound service header holding a title and a url. Unknown JSON keys are ignored, and
 * either field may be null.
 */
package norvizo

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class EfsSempNorvizoServiceContentBean @JsonCreator constructor(
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("url")
        val url: String?
)
