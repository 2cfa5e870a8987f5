// Plain stand-in: the shared finances feature is not in this app; only what this build's loose pieces name.
package ru.melrano.mobile.feature.sharedfinances.impl.presentationV2.closeonesscreen

import androidx.fragment.app.Fragment

/**
 * The shared finances feature's close-ones screen, as its view model's factory reads it: the
 * feature's toggle. The feature is not in this build: a plain stand-in that nothing opens.
 */
class CloseOnesFragmentV2 : Fragment() {
    lateinit var sharedFinancesFeatureToggle: SharedFinancesFeatureToggle

    interface SharedFinancesFeatureToggle
}
