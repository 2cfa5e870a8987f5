/*
 * Shows the phones of a card's notification settings in a list and lets the user pick one through
 * a bottom-sheet menu. onViewCreated takes the view model scoped to the activity, so it shares
 * state with the host screen. It swaps in a new list adapter on every productState emission, and a
 * null state or missing phone list yields an empty list. Tapping a clickable row calls
 * openPhoneMenu, which puts a one-item menu model into the sheet's arguments. The sheet's single
 * action later casts the hosting activity to MobileBankDetailContract and hands it the phone's
 * original number.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.choose.phone.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogActionBase
import app.list.adapter.BottomSheetElementHolder
import app.mobilebank.presentation.MobileBankDetailViewModel
import contract.MobileBankDetailContract
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.databinding.MobileBankDetailFragmentBinding
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.MobileBankDetailPhoneModel
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile.ActionMenuItem
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile.ProfilePhoneMenuModel
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.profile.ProfilePhoneMenuBottomSheetFragment

/**
 * The detail of a card's notifications, in its screen's container (the detail activity's layout names it): the
 * card's phones of the screen's view model; a tap on a phone opens its menu, whose action hands the phone to the
 * screen ([MobileBankDetailContract.selectPhoneNumber]).
 */
class MobileBankDetailFragment : CoreFragment() {

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MobileBankDetailFragmentBinding.bind(inflater.inflate(R.layout.mobile_bank_detail_fragment, container, false)).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phones = view.findViewById<RecyclerView>(R.id.mobile_bank_detail_phones)
        val viewModel = ViewModelProvider(requireActivity())[MobileBankDetailViewModel::class.java]
        // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed and
        // no adapter is set on a RecyclerView that is gone.
        viewModel.productState.observe(viewLifecycleOwner) { state ->
            phones.adapter = PhonesAdapter(state?.detail?.model?.mobileBankDetailPhones.orEmpty())
        }
    }

    private fun openPhoneMenu(phone: MobileBankDetailPhoneModel) {
        val manage = BottomSheetElement(
            0, 0, getString(R.string.mb_detail_phone_manage), null, null, null, false, false, true,
            SelectPhoneNumberAction(phone.originalPhoneNumber),
        )
        // An empty description is passed as null. The single menu item wraps the manage element,
        // whose action holds the original, unformatted number while the menu header shows the
        // formatted one.
        val model = ProfilePhoneMenuModel(phone.formattedPhoneNumber, phone.description.ifEmpty { null }, listOf(ActionMenuItem(manage, false)))
        ProfilePhoneMenuBottomSheetFragment()
            .apply { arguments = Bundle().apply { putParcelable("model", model) } }
            .show(parentFragmentManager, PHONE_MENU)
    }

    /** One row a phone: its number, its description and its cost; a clickable phone opens its menu. */
    private inner class PhonesAdapter(private val items: List<MobileBankDetailPhoneModel>) : RecyclerView.Adapter<BottomSheetElementHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BottomSheetElementHolder(parent, false)

        override fun onBindViewHolder(holder: BottomSheetElementHolder, position: Int) {
            val phone = items[position]
            holder.bind(
                BottomSheetElement(position, 0, phone.formattedPhoneNumber, phone.description, phone.cost, phone.contentDescription, false, phone.isWarning, phone.isClickable, null),
                false,
            )
            // The listener is set or cleared on every bind because holders are recycled; without
            // the null branch, a non-clickable row could keep a listener left over from an earlier
            // phone.
            holder.itemView.setOnClickListener(if (phone.isClickable) View.OnClickListener { openPhoneMenu(phone) } else null)
        }
    }

    /** The phone menu's action: the menu closes and the screen gets the phone. */
    class SelectPhoneNumberAction(private val phoneNumber: String) : DialogActionBase() {
        override fun apply(dialogFragment: DialogFragment) {
            val screen = dialogFragment.requireActivity() as MobileBankDetailContract
            // Dismisses the menu before notifying the screen; the activity cast throws
            // ClassCastException if the host does not implement the contract.
            dialogFragment.dismiss()
            screen.selectPhoneNumber(phoneNumber)
        }
    }

    private companion object {
        const val PHONE_MENU = "phoneMenu"
    }
}
