package ru.melrano.mobile.feature.efs.quarara.impl.payslip.di

import locator.ServiceLocator
import payslipinteractor.PayslipInteractor
import payslipinteractorapi.PayslipInteractorFeature
import profile.ProfileProvider
import profileapi.ProfileFeature
import ru.melrano.mobile.backend.BankBackend

/**
 * What the payslip promo takes from the service locator besides the salary component: the payslip
 * feature (its interactor over the bank's payslips) and, unless the app has one already, the profile
 * feature (the client's profile as the bank keeps it).
 */
object PayslipPromoComponents {

    fun register() {
        ServiceLocator.registerFactory(PayslipInteractorFeature::class.java) {
            object : PayslipInteractorFeature {
                private val interactor = PayslipInteractor()
                override fun getInteractor(): PayslipInteractor = interactor
            }
        }
        if (!ServiceLocator.isRegistered(ProfileFeature::class.java)) {
            ServiceLocator.registerFactory(ProfileFeature::class.java) {
                object : ProfileFeature {
                    private val provider = object : ProfileProvider {
                        override fun getClientId(): String? = BankBackend.records("clientProfile").firstOrNull()?.get("clientId")
                    }
                    override fun getProfileProvider(): ProfileProvider = provider
                }
            }
        }
    }
}
