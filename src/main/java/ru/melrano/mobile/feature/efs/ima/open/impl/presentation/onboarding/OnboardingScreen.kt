// Plain stand-in: the IMA opening onboarding is not in this app; only what the landlords widget's DelegatingAction calls.
package ru.melrano.mobile.feature.efs.ima.open.impl.presentation.onboarding

import androidx.fragment.app.Fragment

/** The IMA opening's onboarding page; its views are its fragment view's. */
open class OnboardingScreen : Fragment()
