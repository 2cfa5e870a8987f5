// Plain stand-in: the car loan feature (its details screen) is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.feature.efs.carloan.impl.presentation.ui.details.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import carloan.CarLoanDetailsState

/** The car loan details' body: the loan it shows and its details' state. */
class CarLoanDetailsBodyFragment : Fragment() {
    /** The details' state. */
    class DetailsViewModel {
        val detailsState = MutableLiveData<CarLoanDetailsState>()
    }

    val viewModel = DetailsViewModel()
    var carLoanId: String? = null
}
