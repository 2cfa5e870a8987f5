/*
 * Holds one goods line with name, cost as a string and count, which Jackson serializes under the
 * annotated names.
 */
package semp.receipt

import com.fasterxml.jackson.annotation.JsonProperty

data class GoodsItem(
    @get:JsonProperty("name") val name: String,
    @get:JsonProperty("cost") val cost: String,
    @get:JsonProperty("count") val count: Int,
) {
    /**
     * ReceiptRequestBody prints its goods list with this label.
     */
    override fun toString(): String {
        return "EfsSempRepeatReceiptGoodsRequestBodyBean(" +
                "name=$name, " +
                "cost=$cost, " +
                "count=$count)"
    }
}
