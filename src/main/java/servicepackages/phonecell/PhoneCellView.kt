/*
 * Inflates the simple text field layout without attaching it to the container and stores it in
 * textField for the binder; getView returns that same field.
 */
package servicepackages.phonecell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.sber.nova.components.readonly.DesignSimpleTextField
import viewfactory.ViewFactory

internal class PhoneCellView : ViewFactory {

    lateinit var textField: DesignSimpleTextField

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view: DesignSimpleTextField =
            inflater.inflate(R.layout.service_packages_design_simple_text_field, container, false) as DesignSimpleTextField
        textField = view
        return textField
    }

    fun getView(): View = textField
}
