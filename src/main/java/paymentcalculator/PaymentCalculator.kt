package paymentcalculator

import app.coverage.CoverageNavigator

/**
 * What the insurance common API gives out under this name: its callers (the coverage deep link)
 * open the coverage screens through it, so it is the coverage navigator.
 */
interface PaymentCalculator : CoverageNavigator
