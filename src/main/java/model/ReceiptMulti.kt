package model

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixValidator

/**
 * The receipt form (NorneLix) as the back end describes it: its [fields] (the INN, the payment
 * date, the goods name, the notice...), the goods already picked ([selectedItems]), its sections
 * and the messages it shows, each under its key.
 */
data class ReceiptMulti(
    val fields: List<Field>,
    val selectedItems: List<Item?>?,
    val sections: List<Section>,
    val messages: List<Message>,
) {
    /** One field: its [name], the [hint] (or, for a notice, the [text]) it shows, its default value, choices and checks. */
    data class Field(
        val name: String,
        val hint: String,
        val defaultValue: String,
        val options: Options?,
        val validators: List<EfsSelfEmployedNorneLixValidator>?,
    ) {
        val text: String get() = hint
    }

    /** A field's choices: their values and hints, and the items of a pick list. */
    data class Options(val values: List<String>?, val hints: List<String>?, val items: List<Item>?)

    data class Item(val value: String, val isSelected: Boolean)

    data class Section(val name: String, val header: String)

    data class Message(val key: String, val title: String)
}
