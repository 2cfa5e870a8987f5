package receipt.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Запрос для создания повторного чека.
 *
 * @property createDate Дата создания чека.
 * @property foreignOrg Признак иностранной организации.
 * @property goods Товары.
 */
data class SempRepeatCreateReceiptRequest(
    @get:JsonProperty("id")
    val id: String,
    @get:JsonProperty("partnerId")
    val partnerId: String,
    @get:JsonProperty("createDate")
    val createDate: String,
    @get:JsonProperty("platformTaxId")
    val platformTaxId: String,
    @get:JsonProperty("legalForm")
    val legalForm: String,
    @get:JsonProperty("foreignOrg")
    val foreignOrg: Boolean,
    @get:JsonProperty("goods")
    val goods: List<SempRepeatReceiptProduct>
) {
    /**
     * Товар.
     *
     * @property name Наименование услуги (товара).
     * @property cost Цена услуги (товара).
     * @property count Количество.
     */
    data class SempRepeatReceiptProduct(
        @get:JsonProperty("name")
        val name: String,
        @get:JsonProperty("cost")
        val cost: String,
        @get:JsonProperty("count")
        val count: Int
    )
}
