/*
 * Shows a bottom sheet listing the sections and title of page info held by a MyIncomeViewModel,
 * which is shared with the hosting activity rather than loaded here. resolveDependencies fetches
 * that view model, and onCreateContentView and getTitle only read from it. Both of those read the
 * lateinit field, so resolveDependencies must have run first, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.ViewModelProvider
import infoadapter.SempInfoDelegateAdapter
import locator.ServiceLocator
import myincome.MyIncomeViewModel
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.SempMyIncomeInfoDialogFragmentBinding
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi

internal class SempMyIncomeInfoDialogFragment : CoreBottomSheetDialogFragment() {

    override fun isHandleEnabled(): Boolean {
        return true
    }

    /**
     * Built lazily on first access in onCreateContentView, so each fragment instance keeps one
     * adapter even if the view is inflated more than once.
     */
    private val adapter by lazy {
        SempInfoDelegateAdapter()
    }

    /**
     * Assigned only in resolveDependencies; nothing here reassigns it after that.
     */
    lateinit var myIncomeViewModel: MyIncomeViewModel

    override fun resolveDependencies() {
        val api = ServiceLocator.getApi(SempMyIncomeInnerApi::class.java)
        // Shared with the hosting activity so the page info loaded there is reused here
        myIncomeViewModel = ViewModelProvider(
            requireActivity(),
            api.getReceiptActions()
        )[MyIncomeViewModel::class.java]
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated with attachToRoot false and returned, so the base class decides
        // where to attach it.
        val binding = SempMyIncomeInfoDialogFragmentBinding.bind(
            inflater.inflate(
                R.layout.semp_my_income_info_dialog_fragment,
                container,
                false
            )
        )
        // Because of the safe calls, a null pageInfo or infoPage passes null to submitList instead
        // of throwing.
        adapter.submitList(myIncomeViewModel.pageInfo?.infoPage?.sections)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun getTitle(): CharSequence? {
        // Returns null when page info or its info page is missing, the same null path the section
        // list takes.
        return myIncomeViewModel.pageInfo?.infoPage?.title
    }
}
