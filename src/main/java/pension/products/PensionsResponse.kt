/*
 * Jackson model for a pensions response that groups product items into four nullable lists, plus
 * two nullable banner lists of different item types. Unknown JSON fields are ignored, and a
 * missing key leaves its list null rather than empty.
 */
package pension.products

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal class PensionsResponse @JsonCreator constructor(
    @JsonProperty("kppProducts")
    val kppProducts: List<PensionsSubsectionItem>?,
    @JsonProperty("ippProducts")
    val ippProducts: List<PensionsSubsectionItem>?,
    @JsonProperty("pdsProducts")
    val pdsProducts: List<PensionsSubsectionItem>?,
    @JsonProperty("opsProducts")
    val opsProducts: List<PensionsSubsectionItem>?,
    @JsonProperty("calculatedPension")
    val calculatedPension: List<PensionsSubsectionBannerItem>?,
    @JsonProperty("pensionBanner")
    val pensionBanner: List<PensionsSubsectionBannerItemV2>?
)
