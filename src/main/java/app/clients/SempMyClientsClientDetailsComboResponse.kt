/*
 * Models the JSON body of a client details response as immutable Kotlin data classes that Jackson
 * builds through their annotated constructors. The top-level class nests a client profile, action
 * buttons, an optional achievement hint, financial statistics and payment history, each read from
 * the JSON object under the matching key. A null or missing value for any non-null String, object
 * or list parameter makes the constructor throw, so the whole response is rejected rather than
 * partly filled. No logic runs here: data only flows from JSON into these values.
 */
package app.clients

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SempMyClientsClientDetailsComboResponse @JsonCreator constructor(
    @JsonProperty("client"         ) val client        : Client,
    @JsonProperty("buttons"        ) val buttons       : List<Button>,
    @JsonProperty("achievementHint") val achievementHint: AchievementHints?,
    @JsonProperty("finStats"       ) val finStats      : FinStats,
    @JsonProperty("paymentInfo"    ) val paymentInfo   : PaymentInfo,
) {
    /**
     * avatarUri, achievementUri and achievementType may be null, so callers must handle a client
     * with no avatar or achievement.
     */
    data class Client @JsonCreator constructor(
        @JsonProperty("name"           ) val name           : String,
        @JsonProperty("voiceOver"      ) val voiceOver      : String,
        @JsonProperty("shortName"      ) val shortName      : String,
        @JsonProperty("clientId"       ) val clientId       : String,
        @JsonProperty("avatarUri"      ) val avatarUri      : String?,
        @JsonProperty("achievementUri" ) val achievementUri : String?,
        @JsonProperty("achievementType") val achievementType: String?
    )

    data class Button @JsonCreator constructor(
        @JsonProperty("title"    ) val title    : String,
        @JsonProperty("voiceOver") val voiceOver: String,
        @JsonProperty("deeplink" ) val deeplink : String,
        @JsonProperty("type"     ) val type     : String,
        @JsonProperty("icon"     ) val icon     : String
    )

    data class AchievementHints @JsonCreator constructor(
        @JsonProperty("title"    ) val title    : String,
        @JsonProperty("voiceOver") val voiceOver: String,
        @JsonProperty("subtitle" ) val subtitle : String
    )

    data class FinStats @JsonCreator constructor(
        @JsonProperty("header"      ) val header     : FinStatsHeader,
        @JsonProperty("finStatsCards") val finStatsCards: List<FinStatsCard>
    ){
        data class FinStatsHeader @JsonCreator constructor(
            @JsonProperty("title"     ) val title     : String,
            @JsonProperty("voiceOver" ) val voiceOver : String,
            @JsonProperty("subtitle"  ) val subtitle  : String,
            @JsonProperty("titleValue") val titleValue: Double
        )

        /**
         * value holds the number and valueText its display form; they are read independently, so
         * nothing here checks that they agree. currencySign may be absent.
         */
        data class FinStatsCard @JsonCreator constructor(
            @JsonProperty("title"       ) val title       : String,
            @JsonProperty("value"       ) val value       : Long,
            @JsonProperty("valueText"   ) val valueText   : String,
            @JsonProperty("voiceOver"   ) val voiceOver   : String,
            @JsonProperty("currencySign") val currencySign: String?,
            @JsonProperty("type"        ) val type        : String
        )
    }

    data class PaymentInfo @JsonCreator constructor(
        @JsonProperty("header"  ) val header  : HeaderPaymentInfo,
        @JsonProperty("payments") val payments: List<Payment>
    ){
        data class HeaderPaymentInfo @JsonCreator constructor(
            @JsonProperty("title"    ) val title     : String,
            @JsonProperty("voiceOver") val voiceOver : String,
        )

        /**
         * Amount and date arrive as preformatted strings and are not parsed, so sorting or
         * arithmetic on them needs conversion first.
         */
        data class Payment @JsonCreator constructor(
            @JsonProperty("paymentAmount") val paymentAmount: String,
            @JsonProperty("paymentLabel" ) val paymentLabel : String,
            @JsonProperty("voiceOver"    ) val voiceOver    : String,
            @JsonProperty("paymentDate"  ) val paymentDate  : String
        )
    }
}
