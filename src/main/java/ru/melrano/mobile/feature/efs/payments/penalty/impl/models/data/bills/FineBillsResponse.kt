/*
 * Jackson-mapped model of a fine bills API response, whose Body holds the looked-up documents with
 * their statuses and a summary with the fines list. Documents are polymorphic: the JSON "type"
 * property picks the subclass. Each enum writes its wire code through @JsonValue and reads it back
 * through a static fromJson factory. Most factories fall back to a catch-all constant, but
 * Currency has none. Most classes set ignoreUnknown, so extra server fields are dropped rather
 * than failing the parse.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.bills

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonValue
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import java.math.BigDecimal

/**
 * Body is the type argument handed to ApiResponse; every other nested type here is reachable from
 * Body.
 */
class FineBillsResponse : ApiResponse<FineBillsResponse.Body>() {

    /**
     * tillDate stays a raw string, so no date format is checked while parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Discount @JsonCreator constructor(
        @JsonProperty("tillDate")
        val tillDate: String? = null,
        @JsonProperty("sum")
        val sum: Amount,
        @JsonProperty("percent")
        val percent: Int
    )

    /**
     * The JSON key "amount" maps to value, and BigDecimal keeps the decimal digits exact. Amount
     * has no ignoreUnknown, so how extra keys are treated depends on the mapper's settings.
     */
    data class Amount @JsonCreator constructor(
        @JsonProperty("amount")
        val value: BigDecimal,
        @JsonProperty("currency")
        val currency: Currency
    ) {

        enum class Currency(@field:JsonValue val code: String) {
            RUB(code = "RUB");

            companion object {

                @JvmStatic
                @JsonCreator
                fun fromJson(code: String): Currency = values().first { it.code == code }
            }
        }
    }

    /**
     * sum is required, while paySum, discount and photo may be absent. The dates are kept as
     * unparsed strings.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Fine @JsonCreator constructor(
        @JsonProperty("document")
        val document: Document,
        @JsonProperty("billId")
        val billId: String,
        @JsonProperty("uin")
        val uin: String,
        @JsonProperty("actions")
        val actions: Actions,
        @JsonProperty("violation")
        val violation: Violation,
        @JsonProperty("state")
        val state: FineState,
        @JsonProperty("discount")
        val discount: Discount? = null,
        @JsonProperty("photo")
        val photo: Photo? = null,
        @JsonProperty("sum")
        val sum: Amount,
        @JsonProperty("paySum")
        val paySum: Amount? = null,
        @JsonProperty("issueDate")
        val issueDate: String? = null,
        @JsonProperty("expireDate")
        val expireDate: String? = null
    )

    /**
     * A "type" of "sts" yields Sts and "driver" yields Vu. No subtype is mapped for any other
     * value.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    @JsonSubTypes(
        JsonSubTypes.Type(name = "sts", value = Document.Sts::class),
        JsonSubTypes.Type(name = "driver", value = Document.Vu::class)
    )
    sealed class Document {

        data class Sts @JsonCreator constructor(
            @JsonProperty("value")
            val value: String
        ) : Document()

        data class Vu @JsonCreator constructor(
            @JsonProperty("value")
            val value: String
        ) : Document()
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Violation @JsonCreator constructor(
        @JsonProperty("description")
        val description: String,
        @JsonProperty("type")
        val type: ViolationType,
        @JsonProperty("address")
        val address: String? = null,
        @JsonProperty("violationDate")
        val date: String? = null,
        @JsonProperty("violationTime")
        val time: String? = null
    )

    /**
     * Matching is exact and case-sensitive, so "speed_20_40" gives SPEED_20_40, but "Parking" or a
     * new code such as "speed_40_60" becomes OTHER.
     */
    enum class ViolationType(@field:JsonValue val code: String) {
        SPEED_20_40(code = "speed_20_40"),
        PARKING(code = "parking"),
        OTHER(code = "other");

        companion object {

            @JvmStatic
            @JsonCreator
            fun fromJson(code: String): ViolationType = values().firstOrNull { it.code == code } ?: OTHER
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class FineState @JsonCreator constructor(
        @JsonProperty("code")
        val code: FineStateCode,
        @JsonProperty("message")
        val message: String? = null
    )

    /**
     * Codes are camelCase on the wire. For example, "partlyPaid" gives PARTLY_PAID, while
     * "paid_partly" or any unlisted value falls back to UNKNOWN.
     */
    enum class FineStateCode(@field:JsonValue val code: String) {
        ACTUAL(code = "actual"),
        NOT_ACTUAL(code = "notActual"),
        OVERDUE(code = "overdue"),
        OVERPAID(code = "overpaid"),
        PAID(code = "paid"),
        PARTLY_PAID(code = "partlyPaid"),
        RETURNED(code = "returned"),
        UNKNOWN(code = "unknown");

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromJson(code: String): FineStateCode = values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Body @JsonCreator constructor(
        @JsonProperty("documents")
        val documents: List<DocumentWithStatus>,
        @JsonProperty("finesInfo")
        val finesInfo: FinesInfo
    )

    /**
     * quantity is read as sent and is not checked against fines.size. totalPaySum may be null when
     * the server omits it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class FinesInfo @JsonCreator constructor(
        @JsonProperty("totalPaySum")
        val totalPaySum: Amount? = null,
        @JsonProperty("quantity")
        val quantity: Int,
        @JsonProperty("fines")
        val fines: List<Fine>
    )

    /**
     * url is optional, and nothing here ties its presence to hasPhoto.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Photo @JsonCreator constructor(
        @JsonProperty("hasPhoto")
        val hasPhoto: Boolean,
        @JsonProperty("url")
        val url: String? = null
    )

    /**
     * Uses the same "sts"/"driver" type ids as Document, but each subtype also carries a
     * per-document lookup status.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    @JsonSubTypes(
        JsonSubTypes.Type(name = "sts", value = DocumentWithStatus.StsWithStatus::class),
        JsonSubTypes.Type(name = "driver", value = DocumentWithStatus.VuWithStatus::class)
    )
    sealed class DocumentWithStatus {

        /**
         * Declared abstract so callers can read the status of any document without checking its
         * subtype.
         */
        abstract val status: DocumentStatus

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class DocumentStatus @JsonCreator constructor(
            @JsonProperty("code")
            val code: DocumentStatusCode,
            @JsonProperty("message")
            val message: String? = null
        )

        enum class DocumentStatusCode(@field:JsonValue val code: String) {
            SUCCESS(code = "success"),
            ERROR(code = "error"),
            UNKNOWN(code = "unknown");

            companion object {
                @JvmStatic
                @JsonCreator
                fun fromJson(code: String): DocumentStatusCode = values().firstOrNull { it.code == code } ?: UNKNOWN
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class StsWithStatus @JsonCreator constructor(
            @JsonProperty("value")
            val value: String,
            @JsonProperty("status")
            override val status: DocumentStatus
        ) : DocumentWithStatus()

        @JsonIgnoreProperties(ignoreUnknown = true)
        data class VuWithStatus @JsonCreator constructor(
            @JsonProperty("value")
            val value: String,
            @JsonProperty("status")
            override val status: DocumentStatus
        ) : DocumentWithStatus()
    }


    /**
     * isPayEnabled is null when "pay" is missing, so callers must handle three states: true, false
     * and unknown.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Actions @JsonCreator constructor(
        @JsonProperty("pay") val isPayEnabled: Boolean? = null
    )
}
