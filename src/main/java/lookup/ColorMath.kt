package lookup

import model.ReceiptMulti

/** Finds the receipt form's fields, section and messages by the names the back end gives them. */
class ColorMath {

    fun findNoticeField(norneLix: ReceiptMulti): ReceiptMulti.Field? = field(norneLix, "notice")

    /** The client's INN, the form's first field. */
    fun findPrincipalField(norneLix: ReceiptMulti): ReceiptMulti.Field? = field(norneLix, "inn")

    fun findPaymentDate(norneLix: ReceiptMulti): ReceiptMulti.Field? = field(norneLix, "paymentDate")

    fun findGoodsField(norneLix: ReceiptMulti): ReceiptMulti.Field? = field(norneLix, "goodsName")

    fun goodsSection(norneLix: ReceiptMulti): ReceiptMulti.Section? = norneLix.sections.firstOrNull { it.name == "goods" }

    fun findMessage(norneLix: ReceiptMulti, key: String): ReceiptMulti.Message? = norneLix.messages.firstOrNull { it.key == key }

    private fun field(norneLix: ReceiptMulti, name: String) = norneLix.fields.firstOrNull { it.name == name }
}
