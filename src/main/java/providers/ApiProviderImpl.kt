package providers

import android.app.Activity
import inject.Provider
import locator.ServiceLocator
import mobilebank.phone.PhoneNumberViewModel
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.personaldata.api.di.PersonalDataApi

/**
 * Makes the view model of one of the mobile bank's screens for [activity], from the features in
 * the service locator: [screen] names which ([CONFIRM_PHONE]: the phone confirmation's
 * [PhoneNumberViewModel], for the screen's "phoneNumber" extra).
 */
class ApiProviderImpl(private val activity: Activity, private val screen: Int) : Provider<Any?> {

    override fun get(): Any? = when (screen) {
        CONFIRM_PHONE -> {
            val personalData = ServiceLocator.locate(PersonalDataApi::class.java).personalDataProvider
            val mobileBank = ServiceLocator.getFeature(MobileBankApi::class.java, MobileBankInnerApi::class.java)
                .mobileBankInteractor
            PhoneNumberViewModel(
                personalData.personalDataInteractor,
                mobileBank.phoneNumberHelper,
                mobileBank.phoneListInteractor,
                activity.intent.getStringExtra("phoneNumber").orEmpty(),
            )
        }
        else -> throw IllegalArgumentException("No view model is made for screen $screen")
    }

    companion object {
        const val CONFIRM_PHONE = 1
    }
}
