package ru.melrano.mobile.feature.prime.impl.subscription.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import primestate.PromoScreenState

/** Stand-in for the Prime subscription promo screen, a feature the first commit doesn't hold. Opened by nothing in this build. */
class MsPrimeBasePromoFragment : Fragment() {
    private val viewModel = PromoViewModel()

    fun promoViewModel(): PromoViewModel = viewModel

    class PromoViewModel {
        var enteredCode: String = ""
        var isCodeEntered = false
            private set
        val state: MutableLiveData<PromoScreenState> = MutableLiveData()
        val analytics = Analytics()

        fun setCodeEntered(entered: Boolean) {
            isCodeEntered = entered
        }

        fun screenName(): String = "PrimePromo"
    }

    /** Sends nothing: the feature's analytics aren't in this build. */
    class Analytics {
        fun trackPromoOpened(screenName: String, title: String) {}
    }
}
