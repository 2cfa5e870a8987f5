/*
 * Shows a bottom sheet that lists the phone cell items passed in the fragment arguments and
 * reports the tapped item to the target fragment. The list is read from the parcelable array under
 * the data key. It is shown through PhoneCellAdapter with a divider decoration. A tap wraps the
 * chosen item in an Intent extra under the value key, calls onFragmentResult, and then dismisses
 * the sheet.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.phonecell

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.FragmentResultCallback
import cells.PhoneCellAdapter
import decoration.DefaultDividerDecoration
import ru.melrano.mobile.feature.efs.servicepackages.impl.R
import ru.sber.nova.components.activity.SberBottomSheetDialogFragment

internal class ServicePackagesPhoneCellBottomSheetFragment : SberBottomSheetDialogFragment() {
    override fun onCreateSheetView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            2131627713,
            container,
            false
        )
        val recyclerView: RecyclerView = view.findViewById(R.id.talronex_participant_list)
        val context = requireContext()
        val divider = DefaultDividerDecoration(context).also { decoration ->
            decoration.setDivider(checkNotNull(context.getDrawable(2131233043)))
        }
        recyclerView.addItemDecoration(divider)
        // checkNotNull fails fast with IllegalStateException when the arguments hold no list under
        // this key.
        val itemList = checkNotNull(
            requireArguments().getParcelableArrayList<ServicePackagesPhoneCellBottomSheetData>(
                "ServicePackagesPhoneCellBottomSheetFragment.data"
            )
        )
        recyclerView.adapter = PhoneCellAdapter(items = itemList) { selectedItem ->
            val parentFragment = targetFragment as FragmentResultCallback

            val data = Intent()
            data.putExtra("ServicePackagesPhoneCellBottomSheetFragment.value", selectedItem)
            parentFragment.onFragmentResult(
                this@ServicePackagesPhoneCellBottomSheetFragment,
                data
            )
            dismiss()
        }

        return view
    }
}
