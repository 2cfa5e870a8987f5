package incometax

import androidx.lifecycle.ViewModel

/** The view model of the self-employed income-and-tax screen, made by the factory its inner API hands out. */
open class IncomeAndTaxViewModel : ViewModel()
