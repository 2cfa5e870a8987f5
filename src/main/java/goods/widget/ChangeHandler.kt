/*
 * Change listener whose kind picks one of three reactions: kind 0 copies a new BigDecimal total
 * into a GoodsPresenter's summa counter and its ActionCollector, kind 1 copies a Boolean into a
 * VisibilityController's state holder, and any other kind restyles a SpacerViewHolder from new
 * SpacerParams. Old values are cast but not used.
 */
package goods.widget

import java.math.BigDecimal
import observable.ChangeListener
import spacer.SpacerParams
import spacerview.SpacerViewHolder
import state.MutableStateHolder
import visibility.VisibilityController

class ChangeHandler(
    private val target: Any,
    private val kind: Int
) : ChangeListener<Any?> {

    override fun onChanged(oldValue: Any?, newValue: Any?) {

        // One listener class shared by several owners; kind selects the owner's handling
        when (kind) {

            0 -> {

                @Suppress("UNCHECKED_CAST")
                val oldValue = oldValue as BigDecimal?

                @Suppress("UNCHECKED_CAST")
                val newValue = newValue as BigDecimal?

                val presenter = target as GoodsPresenter

                // The counter exists only when bind found a summa field; otherwise the safe call
                // skips the update.
                presenter.counters[presenter.summaField?.id]?.update(newValue.toString())

                presenter.actionCollector.notifyValue(newValue.toString())
            }

            1 -> {

                @Suppress("UNCHECKED_CAST")
                val oldValue = oldValue as Boolean

                @Suppress("UNCHECKED_CAST")
                val newValue = newValue as Boolean

                @Suppress("UNCHECKED_CAST")
                ((target as VisibilityController).state as MutableStateHolder<Boolean>).value = newValue
            }

            else -> {

                @Suppress("UNCHECKED_CAST")
                val oldValue = oldValue as SpacerParams

                @Suppress("UNCHECKED_CAST")
                val newValue = newValue as SpacerParams

                (target as SpacerViewHolder).spacerLayout.spacerStyle =
                    newValue.spacerStyle()
            }
        }
    }
}
