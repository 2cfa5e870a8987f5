/*
 * Optional settings block for a document list; every field is nullable and defaults to null, so
 * any key may be absent.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key bottomSheetFirstStart is read into the differently named property
 * bottomSheetFirstStartOptions.
 */
data class DocumentsOptions @JsonCreator constructor(
    @JsonProperty("bottomSheetFirstStart") val bottomSheetFirstStartOptions: BottomSheetFirstStartOptions? = null,
    @JsonProperty("frameInfo") val frameInfo: FrameInfo? = null,
    @JsonProperty("bannerMissingType") val bannerMissingType: BannerMissingType? = null,
    @JsonProperty("documentsMissingType") val documentsMissingType: List<DocumentMissingType>? = null,
    @JsonProperty("sections") val sections: List<Section>? = null,
    @JsonProperty("checks") val checks: Checks? = null
)
