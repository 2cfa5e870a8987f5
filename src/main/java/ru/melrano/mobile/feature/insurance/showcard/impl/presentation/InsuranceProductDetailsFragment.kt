package ru.melrano.mobile.feature.insurance.showcard.impl.presentation

import androidx.fragment.app.Fragment

/** Stand-in for the insurance showcase's product details, a feature the first commit doesn't hold. Opened by nothing in this build. */
class InsuranceProductDetailsFragment : Fragment()
