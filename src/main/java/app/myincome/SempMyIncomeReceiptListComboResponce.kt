/*
 * Describes the JSON shape of a paged receipt list for Jackson to bind. A top-level object holds
 * the receipts along with a paging flag and two mode flags, and each receipt may carry a list of
 * goods lines. Every level ignores unknown properties, so extra fields in the payload do not stop
 * binding. Amounts, dates and costs are kept as raw strings, and nothing here parses or formats
 * them.
 */
package app.myincome

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * hasMore is a non-null Boolean, while repeatable and offlineMode are nullable, so any code that
 * reads them must handle null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class SempMyIncomeReceiptListComboResponce @JsonCreator constructor(

    @JsonProperty("receipts")
    val receipts: List<Receipt>,

    @JsonProperty("hasMore")
    val hasMore: Boolean,

    @JsonProperty("repeatable")
    val repeatable: Boolean?,

    @JsonProperty("offlineMode")
    val offlineMode: Boolean?,

    ) {
    /**
     * Several Kotlin names differ from their JSON keys: createDate binds to creationDate,
     * totalAmount binds to amount, and link binds to url.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Receipt @JsonCreator constructor(

        @JsonProperty("id")
        val id: String,

        @JsonProperty("createDate")
        val creationDate: String,

        @JsonProperty("paymentDate")
        val paymentDate: String,

        @JsonProperty("totalAmount")
        val amount: String,

        @JsonProperty("kind")
        val kind: String,

        @JsonProperty("link")
        val url: String,

        @JsonProperty("legalForm")
        val legalForm: String?,

        @JsonProperty("foreignOrg")
        val foreignOrg: Boolean?,

        @JsonProperty("taxPeriod")
        val taxPeriod: String?,

        @JsonProperty("taxAmount")
        val taxAmount: String?,

        @JsonProperty("partnerId")
        val partnerId: String?,

        @JsonProperty("platformTaxId")
        val platformTaxId: String?,

        @JsonProperty("reversedDate")
        val reversedDate: String?,

        @JsonProperty("goods")
        val goods: List<GoodsItem>?,

        @JsonProperty("goodsNamesCompact")
        val goodsNamesCompact: String?,

        @JsonProperty("receiptImageContentDescription")
        val receiptImageContentDescription: String?,
    ) {
        /**
         * One goods line, where cost and name are strings and count binds as an Int; the goods
         * list that holds these lines is itself nullable on Receipt.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class GoodsItem @JsonCreator constructor(

            @JsonProperty("cost")
            val cost: String,

            @JsonProperty("name")
            val name: String,

            @JsonProperty("count")
            val count: Int,
        )
    }
}
