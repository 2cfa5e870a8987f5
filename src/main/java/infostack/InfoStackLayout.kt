/*
 * Inflates the info stack widget layout and keeps its binding so the renderer can reach the
 * RecyclerView and the root view.
 */
package infostack

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewfactory.ViewFactory
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.R
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.databinding.PaoWidgetInfoStackBinding

class InfoStackLayout : ViewFactory {

    /**
     * Set only by createView, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaoWidgetInfoStackBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        binding = PaoWidgetInfoStackBinding.bind(
            layoutInflater.inflate(R.layout.pao_widget_info_stack, parent, false)
        )
        return binding.root
    }
}
