// Plain stand-in: the car loan feature is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.details.v2.bottomsheets

import androidx.fragment.app.DialogFragment

/** The sheet that offers a car loan's auto payment. */
class CarLoanAutoPaymentOnboardingBottomSheet : DialogFragment()
