/*
 * Inflates the button layout, unattached to the container, and keeps its root cast to
 * DesignLoadingButtonField for binders.
 */
package app.dismiss

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.sber.nova.components.buttons.DesignLoadingButtonField
import viewfactory.ViewFactory

class ButtonViewHolder : ViewFactory {

    private lateinit var buttonView: DesignLoadingButtonField

    /**
     * Must follow createView; the lateinit field throws otherwise.
     */
    fun getButtonView(): DesignLoadingButtonField = buttonView

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        buttonView = layoutInflater
            .inflate(R.layout.button, container, false) as DesignLoadingButtonField
        return buttonView
    }
}
