// Plain stand-in: the arrests feature is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.feature.efs.arrests.impl.presentation.view.fragments

import androidx.fragment.app.Fragment

/** The claimants' list: its item progress and the presenter that opens a claimant's marks. */
class ClaimantListFragment : Fragment() {
    /** The progress shown on list items, by their tag. */
    class ProgressDelegate {
        private val tags = HashSet<String>()
        fun add(tag: String) = tags.add(tag)
        fun remove(tag: String) = tags.remove(tag)
    }

    /** Opens a claimant's marks. */
    fun interface Presenter {
        fun goToMarks(claimant: String, viewTag: String)
    }

    val loadingProgressBarDelegate = ProgressDelegate()
    var selectedStateViewTag: String = ""
    lateinit var presenter: Presenter
}
