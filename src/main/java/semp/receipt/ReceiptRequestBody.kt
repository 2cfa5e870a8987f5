/*
 * Request body for a receipt with string identifiers, createDate, tax and legal-form fields, a
 * foreignOrg flag and GoodsItem lines. Jackson writes each value through its annotated getter.
 */
package semp.receipt

import com.fasterxml.jackson.annotation.JsonProperty

data class ReceiptRequestBody(
    @get:JsonProperty("id") val id: String,
    @get:JsonProperty("partnerId") val partnerId: String,
    @get:JsonProperty("createDate") val createDate: String,
    @get:JsonProperty("platformTaxId") val platformTaxId: String,
    @get:JsonProperty("legalForm") val legalForm: String,
    @get:JsonProperty("foreignOrg") val foreignOrg: Boolean,
    @get:JsonProperty("goods") val goods: List<GoodsItem>,
) {
    /**
     * goods is printed with List.toString, so each item shows its own label and an empty list
     * prints as [].
     */
    override fun toString(): String {
        return "EfsSempRepeatReceiptRequestBodyBean(" +
                "id=$id, " +
                "partnerId=$partnerId, " +
                "createDate=$createDate, " +
                "platformTaxId=$platformTaxId, " +
                "legalForm=$legalForm, " +
                "foreignOrg=$foreignOrg, " +
                "goods=$goods)"
    }
}
