package app.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * type is the only non-nullable parameter, so every node in the JSON must carry it, while all
 * other keys default to null.
 */
data class ExpensesContent @JsonCreator constructor(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("image")
    val image: String? = null,
    @JsonProperty("icon")
    val icon: String? = null,
    @JsonProperty("iconTint")
    val iconTint: String? = null,
    @JsonProperty("iconUrl")
    val iconUrl: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("subtitle")
    val subtitle: String? = null,
    @JsonProperty("text")
    val text: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("selected")
    val selected: Boolean? = null,
    @JsonProperty("style")
    val style: String? = null,
    @JsonProperty("divider")
    val divider: Boolean? = null,
    @JsonProperty("balance")
    val balance: Balance? = null,
    @JsonProperty("sum")
    val sum: Balance? = null,
    @JsonProperty("spelling")
    val spelling: String? = null,
    @JsonProperty("fields")
    val fields: List<ExpensesContent>? = null,
    @JsonProperty("items")
    val items: List<ExpensesContent>? = null,
    @JsonProperty("properties")
    val properties: Map<String, String>? = null,
    @JsonProperty("value")
    val value: Map<String, String>? = null,
    @JsonProperty("action")
    val action: ExpensesAction? = null,
) {
    /**
     * Prints all 21 properties under the ExpensesContentBean label; nested fields and items print
     * through this same method, so a deep tree yields one long string.
     */
    override fun toString(): String =
        "ExpensesContentBean(type=$type, id=$id, image=$image, icon=$icon, iconTint=$iconTint, " +
            "iconUrl=$iconUrl, title=$title, subtitle=$subtitle, text=$text, description=$description, " +
            "selected=$selected, style=$style, divider=$divider, balance=$balance, sum=$sum, " +
            "spelling=$spelling, fields=$fields, items=$items, properties=$properties, value=$value, " +
            "action=$action)"
}
