/*
 * Jackson builds one term-range description from JSON, including a nested list of SuggestItem
 * entries deserialized element by element.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The lower bound key is minValue while the upper is maxPeriod, and no check orders them.
 */
data class TermRange @JsonCreator constructor(
    @JsonProperty("titleWidget")val titleWidget: String,
    @JsonProperty("title")val title: String,
    @JsonProperty("minValue")val minValue: Int,
    @JsonProperty("prefix")val prefix: String,
    @JsonProperty("maxPeriod")val maxPeriod: Int,
    @JsonProperty("suffix")val suffix: String,
    @JsonProperty("suggests")val suggests: List<SuggestItem>,
    @JsonProperty("suggestsOther")val suggestsOther: String,
)
