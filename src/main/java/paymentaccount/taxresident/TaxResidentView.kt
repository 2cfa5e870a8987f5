/*
 * Inflates the tax resident layout and keeps its view binding so the renderer can reach the views.
 */
package paymentaccount.taxresident

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.R
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.databinding.PaoWidgetTaxResidentBinding
import viewfactory.ViewFactory

public class TaxResidentView : ViewFactory {

    public lateinit var binding: PaoWidgetTaxResidentBinding

    public override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // attachToRoot is false: parent only supplies layout params and the caller attaches the
        // returned root.
        binding = PaoWidgetTaxResidentBinding.bind(layoutInflater.inflate(R.layout.pao_widget_tax_resident, parent, false))
        return binding.root
    }

}
