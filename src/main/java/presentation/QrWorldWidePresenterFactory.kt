package presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import viewmodel.QrWwOfflineViewModel

/** Makes the presenters of the QR world-wide (Nortania) screens. */
open class QrWorldWidePresenterFactory {
    /** The onboarding page's presenter, for the page's [activity]. */
    open fun createPresenter(activity: FragmentActivity?): QrGenOnBoardingPresenter = QrGenOnBoardingPresenter(activity)

    /** The offline limit's view model, shared by the screens of [fragment]'s activity (the limit dialog and the screen under it). */
    open fun create(fragment: Fragment): QrWwOfflineViewModel =
        ViewModelProvider(fragment.requireActivity()).get(QrWwOfflineViewModel::class.java)
}
