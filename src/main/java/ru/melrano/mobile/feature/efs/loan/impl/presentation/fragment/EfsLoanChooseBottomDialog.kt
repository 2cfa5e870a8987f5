/*
 * Shows a bottom sheet with a title, a subtitle and a vertical list of parcelable loan items, all
 * read back from the arguments bundle that newInstance fills. The host activity takes part only
 * through interfaces it may implement. As an ItemSelectListener it is handed to the LoanAdapter to
 * receive selections, and as an OnDialogDismissListener it is told when the sheet closes. Because
 * every value lives in the arguments, the sheet rebuilds the same list when the system re-creates
 * it.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import loanadapter.ItemSelectListener
import loanadapter.LoanAdapter
import ru.sber.nova.components.activity.SberBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.loan.R

/**
 * Create this dialog with [newInstance]; the no-arg constructor is used when the system re-creates it.
 */
class EfsLoanChooseBottomDialog : SberBottomSheetDialogFragment() {

    interface OnDialogDismissListener {
        fun onDismiss()
    }

    /**
     * The host activity is notified after the base dismissal has run. An activity that implements
     * only the OnDialogDismissListener of EfsLoanOrderChooseBottomDialog gets no callback from
     * this dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (activity as? OnDialogDismissListener)
            ?.onDismiss()
    }

    override val title: CharSequence?
        get() = arguments?.getString(TITLE_ARG)

    override val subtitle: CharSequence?
        get() = arguments?.getString(SUBTITLE_ARG)

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.efs_loan_adapter_dialog, container, false)

        val recyclerView: RecyclerView = view.findViewById(R.id.loan_recycler_view)

        // With no list under LOAN_LIST_ARG, the recycler gets neither a layout manager nor an
        // adapter, so the sheet shows only its title and subtitle.
        arguments
            ?.getParcelableArrayList<Parcelable>(LOAN_LIST_ARG)
            ?.let { loanList ->

                recyclerView.layoutManager =
                    LinearLayoutManager(requireContext())

                // If the activity is not an ItemSelectListener, no listener is assigned here, and
                // the list is still shown.
                val loanListAdapter =
                    LoanAdapter(loanList)

                (activity as? ItemSelectListener)
                    ?.also { listener ->
                        loanListAdapter.listener = listener
                    }

                recyclerView.adapter =
                    loanListAdapter
            }

        return view
    }

    companion object {

        /**
         * These keys are private, so newInstance is the only way to supply the values this class
         * reads.
         */
        private const val TITLE_ARG: String =
            "TITLE_ARG"

        private const val SUBTITLE_ARG: String =
            "SUBTITLE_ARG"

        private const val LOAN_LIST_ARG: String =
            "LOAN_LIST_ARG"

        /** The dialog listing [items] (loans) under [title] and [subtitle]. */
        fun newInstance(title: String?, subtitle: String?, items: ArrayList<out Parcelable>): EfsLoanChooseBottomDialog =
            EfsLoanChooseBottomDialog().apply {
                // Fragment arguments are kept across re-creation, which is why title, subtitle and
                // list go here rather than into fields.
                arguments = Bundle().apply {
                    putString(TITLE_ARG, title)
                    putString(SUBTITLE_ARG, subtitle)
                    putParcelableArrayList(LOAN_LIST_ARG, items)
                }
            }
    }
}
