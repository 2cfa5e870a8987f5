/*
 * Models one bill as Jackson reads it: the @JsonCreator constructor maps the keys billId,
 * totalAmount, goodsNamesCompact, billStatus, voice and createDate to fields. The nested Status is
 * read from its own object, and amounts and dates stay plain strings.
 */
package app.bill.list

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

// создаем модель, которая будет отображать счет
data class Bill @JsonCreator constructor(

    @JsonProperty("billId")
    val id: String,
    @JsonProperty("totalAmount")
    val totalAmount: String, // сумма
    @JsonProperty("goodsNamesCompact")
    val goodsNamesCompact: String, // названия товаров
    @JsonProperty("billStatus")
    val billStatus: Status, // статус
    @JsonProperty("voice")
    val voice: String, // голос
    @JsonProperty("createDate")
    val createDate: String // дата создания
) {
    /**
     * Built from the billStatus JSON object, whose title and status keys fill these two fields.
     */
    data class Status @JsonCreator constructor(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("status")
        val status: String
    )
}
