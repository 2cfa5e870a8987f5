/*
 * Shows the confirm-phone screen, backed by a PhoneNumberViewModel whose phone text and alert data
 * are watched by observers bound to this activity. injectDependencies takes a personal data
 * provider from the personal data API and the mobile bank interactor from the mobile bank feature.
 * It stores both in lateinit fields.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.confirmphone

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import mobilebank.MobileBankInteractor
import observers.AlertDataObserver
import observers.PhoneTextObserver
import personaldata.PersonalDataProvider
import mobilebank.phone.PhoneNumberViewModel
import providers.ApiProviderImpl
import locator.ServiceLocator
import viewmodel.ViewModelFactory
import wrappers.ResultWrapperImpl
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.personaldata.api.di.PersonalDataApi

class ConfirmPhoneActivity : BaseActivity() {

    private lateinit var personalDataProvider: PersonalDataProvider
    private lateinit var mobileBankInteractor: MobileBankInteractor

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.mobile_bank_screen_confirm_phone)
        // This factory is built locally from ApiProviderImpl and ResultWrapperImpl, while the
        // workflow activities take theirs from the mobile bank feature.
        val viewModelFactory = ViewModelFactory(
            ApiProviderImpl(this, 1),
            ResultWrapperImpl(1)
        )

        ViewModelProvider(this, viewModelFactory)[PhoneNumberViewModel::class.java].apply {
            // Both observers are registered with this activity as the lifecycle owner, tying their
            // delivery to its lifecycle, and each receives the activity itself.
            phoneText.observe(this@ConfirmPhoneActivity, PhoneTextObserver(this@ConfirmPhoneActivity, 1))
            alertData.observe(this@ConfirmPhoneActivity, AlertDataObserver(this@ConfirmPhoneActivity, 1))
        }
    }

    override fun injectDependencies() {
        val personalDataImplApi = ServiceLocator.locate(PersonalDataApi::class.java)
        personalDataProvider = personalDataImplApi.personalDataProvider
        val efsImplApi =
            ServiceLocator.getFeature(MobileBankApi::class.java, MobileBankInnerApi::class.java)
        mobileBankInteractor = efsImplApi.mobileBankInteractor
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
