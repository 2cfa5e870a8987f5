package ru.melrano.mobile.personaldata.api.di

import locator.ServiceLocator
import personaldata.PersonalData
import personaldata.PersonalDataInteractor
import personaldata.PersonalDataProvider
import personaldata.PersonalDataResult
import personaldata.PersonalPhone
import ru.melrano.mobile.backend.BankBackend
import widgets.api.ComponentKey

/**
 * The personal-data feature (not in the app; its screens hand on to it) as a plain stand-in: the
 * client's phones as the bank lists them, each under its digits and shown as the bank writes it.
 */
class PersonalDataComponent : PersonalDataApi {

    override val personalDataProvider: PersonalDataProvider = object : PersonalDataProvider {
        override val personalDataInteractor = PersonalDataInteractor {
            val phones = BankBackend.records("phones").mapNotNull { it["phoneNumber"] }
                .map { PersonalPhone(digits(it), it) }
            PersonalDataResult(PersonalData(phones))
        }
    }

    /** The feature's widgets are not in the app: its keys name them for the workflows that list them. */
    override fun getComponentKey() = ComponentKey("personalData")

    override fun personalDataWidget() = ComponentKey("personalData.widget")

    /** The stand-in has no address editor. */
    override fun addressEditorLauncher(): AddressEditorLauncher =
        throw UnsupportedOperationException("PersonalDataApi.addressEditorLauncher: no address editor in this build")

    /** The stand-in has no profile screens. */
    override fun profilePersonalDataFeatureLauncher(): ProfilePersonalDataFeatureLauncher =
        throw UnsupportedOperationException("PersonalDataApi.profilePersonalDataFeatureLauncher: no profile screens in this build")

    companion object {
        /** The phone number's digits only ("+7 900 111-22-33" gives "79001112233"). */
        fun digits(phoneNumber: String): String = phoneNumber.filter(Char::isDigit)

        fun register() {
            val component by lazy { PersonalDataComponent() }
            ServiceLocator.registerFactory(PersonalDataApi::class.java) { component }
        }
    }
}
