/*
 * Inflates the package value-select field and keeps its root, also exposed as a plain view.
 */
package ui.valueselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewfactory.ViewFactory
import ru.sber.nova.components.valueselect.DesignValueSelectBaseField

class PackageFieldView : ViewFactory {

    /**
     * Reading root or view before createView throws, since the property is lateinit.
     */
    lateinit var root: DesignValueSelectBaseField

    val view: View
        get() = root

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        // layout of the package value select field
        root = layoutInflater
            .inflate(2131627928,
                viewGroup,
                false)
            .let {
                // The cast throws if the inflated root is not a DesignValueSelectBaseField.
                it as DesignValueSelectBaseField
            }
        
        return root
    }
}
