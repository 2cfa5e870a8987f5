/*
 * Shows a bottom sheet that lists the items of a StorefrontViewModel shared with the host
 * activity. It resubmits its recycler list whenever the model's item list changes.
 * resolveDependencies must set viewModel before onCreateContentView reads it, and the binding is
 * non-null only between view creation and onDestroyView.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.storefront.main

import recycler.ItemAdapter
import storefront.StorefrontViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.pointofsale.R
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontBottomSheetBinding

internal class PosStorefrontBottomSheet : CoreBottomSheetDialogFragment() {

    private lateinit var viewModel: StorefrontViewModel
    private var binding: PosStorefrontBottomSheetBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets go of the destroyed view hierarchy while the fragment
        // instance itself may still be kept.
        binding = null
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        binding = PosStorefrontBottomSheetBinding.bind(
            inflater.inflate(
                R.layout.pos_storefront_bottom_sheet,
                container,
                false
            )
        )
        val adapter = ItemAdapter(viewLifecycleOwner, viewModel.itemHandler)
        binding!!.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so no list is
        // submitted to the adapter after the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        return binding!!.root
    }

    override fun resolveDependencies() {
        // Scoping the ViewModel to requireActivity() returns the same instance that the activity
        // and its other fragments get. The sheet therefore shows their items and uses their item
        // handler.
        viewModel = ViewModelProvider(requireActivity())[StorefrontViewModel::class.java]
    }
}
