package app.taxpay

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import taxpaydomain.TaxPayStaticInfo

/** The body of the tax-pay static-info request (v2): the address of the loader animation. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TaxPayV2StaticInfoResponse @JsonCreator constructor(
    @JsonProperty("taxPayAnimationLoaderUrl") val taxPayAnimationLoaderUrl: String,
) {
    companion object {
        /** The domain model of [response]. */
        fun toDomainModel(response: TaxPayV2StaticInfoResponse): TaxPayStaticInfo =
            TaxPayStaticInfo(response.taxPayAnimationLoaderUrl)
    }
}
