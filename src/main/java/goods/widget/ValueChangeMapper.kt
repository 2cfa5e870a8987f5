/*
 * Adapts a change listener to a ValueChangeListener by turning values into strings: kind 0
 * forwards old and new BigDecimals as their text, keeping nulls as null, and any other kind maps
 * two lists of ListItem to mutable lists of each item's value text. Values of other types fail on
 * the casts.
 */
package goods.widget

import java.math.BigDecimal
import listitems.ListItem
import observable.ChangeListener
import observable.ValueChangeListener

class ValueChangeMapper(
    private val handler: ValueChangeListener<Any?>,
    private val kind: Int
) : ChangeListener<Any?> {

    override fun onChanged(oldValue: Any?, newValue: Any?) {

        when (kind) {

            0 -> {

                // E.g. a total of 1250.50 arrives as "1250.50".
                val o = oldValue as BigDecimal?
                val n = newValue as BigDecimal?

                handler.onValueChanged(
                    o?.toString(),
                    n?.toString()
                )
            }

            else -> {

                val oldList = oldValue as List<*>
                val newList = newValue as List<*>

                // Forwards the lists as their items' string values
                handler.onValueChanged(

                    oldList.map {
                        (it as ListItem).value.toString()
                    }.toMutableList(),

                    newList.map {
                        (it as ListItem).value.toString()
                    }.toMutableList()
                )
            }
        }
    }
}
