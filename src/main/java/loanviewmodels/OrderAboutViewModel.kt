package loanviewmodels

import androidx.lifecycle.ViewModel

/** The view model of the loan feature's screen of the same name; the feature's inner API hands out its factory. */
class OrderAboutViewModel : ViewModel()
