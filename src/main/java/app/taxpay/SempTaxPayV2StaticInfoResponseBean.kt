/*
 * Maps a JSON response that holds the tax payment loader animation URL into the domain
 * TaxPayStaticInfo, ignoring unknown JSON fields.
 */
package app.taxpay

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import taxpaydomain.TaxPayStaticInfo

/**
 * Модель ответа API со ссылкой на анимацию загрузки оплаты налогов.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SempTaxPayV2StaticInfoResponseBean @JsonCreator constructor(
    @JsonProperty("taxPayAnimationLoaderUrl") val taxPayAnimationLoaderUrl: String
) {
    companion object {
        /**
         * This extension is declared inside the companion, so callers must import it through the
         * companion.
         */
        fun SempTaxPayV2StaticInfoResponseBean.toDomainModel(): TaxPayStaticInfo {
            return TaxPayStaticInfo(
                taxPayAnimationLoaderUrl,
            )
        }
    }
}
