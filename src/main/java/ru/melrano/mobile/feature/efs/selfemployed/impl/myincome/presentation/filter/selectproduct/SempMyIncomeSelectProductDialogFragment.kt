/*
 * Bottom sheet that shows the product filter choices as a single-choice list. resolveDependencies
 * gets FilterViewModel scoped to the parent fragment and MyIncomeViewModel scoped to the activity,
 * so it shares state with those hosts. onCreateContentView then fills the title and a one-time
 * copy of the products list. requireParentFragment throws if the sheet is shown without a parent
 * fragment.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.selectproduct

import lazyinit.ProductAdapterFactory
import locator.ServiceLocator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.asStateFlow
import myincome.MyIncomeViewModel
import myincome.filter.FilterViewModel
import products.ProductAdapter
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.SempDialogFragmentSingleChoiceBinding
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi

class SempMyIncomeSelectProductDialogFragment : CoreBottomSheetDialogFragment() {

    private val adapterLazy: Lazy<ProductAdapter> = lazy(ProductAdapterFactory(this, 14))
    private lateinit var myIncomeViewModel: MyIncomeViewModel
    private lateinit var myIncomeFilterViewModel: FilterViewModel

    override fun resolveDependencies() {
        val api = ServiceLocator.instance.getApi(SempMyIncomeInnerApi::class.java)
        myIncomeFilterViewModel = ViewModelProvider(
            requireParentFragment(),
            api.getPeriodSelector()
        )[FilterViewModel::class.java]
        myIncomeViewModel = ViewModelProvider(
            requireActivity(),
            api.getReceiptActions()
        )[MyIncomeViewModel::class.java]
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to an empty title when page info or its filter page is absent.
        val title = myIncomeViewModel.pageInfo?.filterPage?.title
            ?: ""
        val binding = SempDialogFragmentSingleChoiceBinding.bind(
            inflater.inflate(2131627677, container, false)
        )
        binding.titleView.text = title
        binding.choicesList.adapter = adapterLazy.value
        // Reads the products once and copies them, so later changes to the flow do not reach this
        // adapter while the sheet is open.
        adapterLazy.value.items = myIncomeFilterViewModel.products.asStateFlow().value.toList()
        adapterLazy.value.notifyDataSetChanged()
        return binding.root
    }

}
