package presentation

import androidx.fragment.app.FragmentActivity

/** The presenter of the QR world-wide (Nortania) onboarding page, made for the page's [activity]. */
class QrGenOnBoardingPresenter(val activity: FragmentActivity?)
