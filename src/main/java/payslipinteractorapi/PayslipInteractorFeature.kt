package payslipinteractorapi

import payslipinteractor.PayslipInteractor

/** The payslip feature's API: its interactor. */
interface PayslipInteractorFeature {
    fun getInteractor(): PayslipInteractor
}
