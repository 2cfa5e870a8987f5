/*
 * Shows a bottom sheet with a single-choice list of PosTermModel values and one button that closes
 * the sheet. onAttach reads the title and the list from the fragment arguments, inflateContentView
 * binds that list to a PosTermAdapter, and the adapter callback stores the tapped term in
 * selectedTerm. The button only dismisses the sheet; selectedTerm is left as the last picked term,
 * or null if none was picked.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import app.pointofsale.terms.PosTermAdapter

import list.spacing.BottomSpacingDecoration

import decoration.DividerDecoration

import drawables.DrawableResolver

import ru.sber.nova.components.activity.SberBottomSheetDialogFragment
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel

class PosSingleChoiceValueWithButtonBottomSheetDialog : SberBottomSheetDialogFragment() {

    override var title: CharSequence? = null

    /**
     * Filled in onAttach from the "values" argument; stays null if there are no arguments, and
     * that null is then passed to submitList.
     */
    @JvmField
    var values: ArrayList<PosTermModel>? = null

    internal lateinit var rvAdapter: PosTermAdapter

    /**
     * Written only by the adapter callback; it is never cleared, so it holds the most recent pick.
     */
    @JvmField
    var selectedTerm: PosTermModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without arguments, title and values keep their current values instead of failing in
        // requireArguments.
        if (arguments != null) {
            title = requireArguments().getCharSequence("title")
            values = requireArguments().getParcelableArrayList("values")
        }
    }

    override fun createButtonsView(layoutInflater: LayoutInflater, coordinatorLayout: CoordinatorLayout): View {
        val designButtonsField = DesignButtonsField(coordinatorLayout.context, null)
        designButtonsField.setFirstButton(0, R.string.pos_term_select)
        // The click listener only dismisses the sheet and passes selectedTerm nowhere itself.
        designButtonsField.setFirstButtonClickListener({ this.dismiss() })

        return designButtonsField
    }

    override fun inflateContentView(layoutInflater: LayoutInflater, viewGroup: ViewGroup, bundle: Bundle?): View {
        val inflate = layoutInflater.inflate(R.layout.pos_single_choice_value_bottom_sheet_dialog_fragment, viewGroup, false)
        // Remembers the term the user picked in the single-choice list
        val posTermAdapter = PosTermAdapter(1, { term: PosTermModel -> selectedTerm = term })
        // rvAdapter is set only here, so reading it before inflateContentView runs throws
        // UninitializedPropertyAccessException.
        rvAdapter = posTermAdapter
        val recyclerView: RecyclerView = inflate.findViewById(R.id.pos_terms_recycler_view)
        recyclerView.adapter = rvAdapter
        rvAdapter.submitList(values)
        recyclerView.addItemDecoration(BottomSpacingDecoration())
        val dividerDecoration = DividerDecoration(viewGroup.context, 1)
        val drawable = DrawableResolver.getDrawable(viewGroup.context, R.drawable.info_blocks_divider)
        // The !! throws NullPointerException if the divider drawable cannot be resolved.
        dividerDecoration.setDrawable(drawable!!)
        recyclerView.addItemDecoration(dividerDecoration)
        return inflate
    }

    override fun provideSubtitle(): CharSequence? {
        return null
    }

    override fun provideTitle(): CharSequence? {
        return title
    }
}
