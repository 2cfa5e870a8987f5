/*
 * Inflates the switch item layout and keeps its checkable field and bottom spacer, which the
 * binder then configures. createView must run before updateDivider or any read of these lateinit
 * fields, or Kotlin throws on access. The view property returns the inflated root.
 */
package app.checkable.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import styles.Divider
import ru.sber.nova.components.editable.DesignCheckableField
import ru.sber.nova.components.layouts.spacer.DesignSpacerLayout
import viewfactory.ViewFactory

/***
 * Визуальное представление поля-переключателя.
 */
class CheckableView : ViewFactory {

    private lateinit var containerView: View
    lateinit var checkableField: DesignCheckableField
        private set
    lateinit var spacerLayout: DesignSpacerLayout
        private set

    val view: View get() = containerView

    /**
     * Divider.NONE hides the field's divider, and every other value shows it.
     */
    fun updateDivider(divider: Divider) {
        checkableField.setDividerVisibility(
            if (divider == Divider.NONE) View.GONE
            else View.VISIBLE
        )
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?) = layoutInflater
        .inflate(R.layout.sem_layout_item_switch, parent, false)
        .also {
            containerView = it

            checkableField = containerView.findViewById(R.id.checkableField)
            checkableField.run {
                type = 0
                setNeedPronounceTitleWhenCheckStateChanged(true)
            }

            // The bottom divider is a separate spacer layout, which the binder styles from
            // bottomDivider.
            spacerLayout = containerView.findViewById(R.id.bottomDividerBinder)
        }
}
