/*
 * Shows the screen for turning off an account's notifications. onCreate requires arguments, gets
 * the view model through the service locator, attaches observers to its LiveData streams, then
 * stores the account id and starts loading the account with progress shown. onViewCreated binds
 * the toolbar and views, wires the first button to the view model's disableNotifications, and,
 * when the feature toggle is on, hides the info field and swaps the banner text. View references
 * are cleared in onDestroyView, while the view model and toggle stay for the fragment's whole
 * life.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.disable.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import disablenotifications.AccountErrorConsumer
import app.dispatch.AccountNotificationsViewModel
import disablenotifications.AccountResultConsumer
import app.dispatch.LiveDataObserver
import app.dispatch.ScreenEventObserver
import disablenotifications.SnackbarObserver
import app.dispatch.ViewStateObserver
import host.HostContext
import locator.ServiceLocator
import observers.ResultObserver
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.sber.nova.components.readonly.DesignHintBannerField
import ru.sber.nova.components.readonly.DesignTextInputReadonlyField
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import toggles.MobileBankFeatureToggle

class DisableAccountNotificationsFragment : CoreFragment() {
    private lateinit var viewModel: AccountNotificationsViewModel
    private var firstInputField: DesignTextInputReadonlyField? = null
    private var secondInputField: DesignTextInputReadonlyField? = null
    var progressBar: ProgressBar? = null
    var buttonsField: DesignButtonsField? = null
    var scrollView: ScrollView? = null
    @JvmField
    var toolbar: Toolbar? = null

    /**
     * Read in onViewCreated through requireNotNull, so it must be set by resolveDependencies
     * before the view is created, or that call throws.
     */
    private var featureToggle: MobileBankFeatureToggle? = null

    override fun resolveDependencies() {
        featureToggle = getFeatureToggle(MobileBankFeatureToggle::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_mobile_bank_notifications_input, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required because the account id comes from them; without them the fragment
        // fails at creation.
        if (arguments == null) {
            throw IllegalStateException()
        }
        val mobileBankApi = ServiceLocator.get(MobileBankApi::class.java, MobileBankInnerApi::class.java)
        val viewModelFactory = mobileBankApi.viewModelFactory()
        // The provider is scoped to this fragment, so the same view model is returned after a
        // configuration change, but onCreate runs again and the account load below starts again.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountNotificationsViewModel::class.java]
        viewModel.run {
            // Observers use the fragment itself as lifecycle owner, so they get updates only while
            // the fragment is at least started and are removed when it is destroyed.
            snackbarLiveData.observe(this@DisableAccountNotificationsFragment, SnackbarObserver(this@DisableAccountNotificationsFragment, 0))
            titleLiveData.observe(this@DisableAccountNotificationsFragment, ViewStateObserver(this@DisableAccountNotificationsFragment, 0))
            progressLiveData.observe(this@DisableAccountNotificationsFragment, LiveDataObserver(this@DisableAccountNotificationsFragment, 0))
            statusLiveData.observe(
                this@DisableAccountNotificationsFragment,
                ScreenEventObserver(this@DisableAccountNotificationsFragment, 0)
            )
        }
        // If the bundle has no "accountId" entry, the default -1 is used and passed on as the id.
        val extraAccountId = requireNotNull(arguments?.getLong("accountId", -1L))
        viewModel.run {
            accountId = extraAccountId
            // Progress is set before the request is subscribed, so the loading state is shown at
            // once.
            progressLiveData.value = true
            // The subscription is kept in the view model's disposables, so its lifetime is tied to
            // the view model, not to this fragment's view.
            disposables.add(
                accountSource.loadAccount(extraAccountId)
                    .subscribeOn(accountSource.subscribeScheduler())
                    .observeOn(accountSource.observeScheduler())
                    .subscribeWith(ResultObserver(AccountResultConsumer(this, 0), AccountErrorConsumer(this, 0)))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        // The host activity must implement HostContext; any other activity makes this cast throw.
        val hostContext = requireActivity() as HostContext
        hostContext.setSupportActionBar(toolbar)
        val supportActionBar = hostContext.getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
        scrollView = view.findViewById(R.id.scrollView)
        buttonsField = view.findViewById(R.id.confirmationButtons)
        firstInputField = view.findViewById(R.id.notificationsInputField)
        secondInputField = view.findViewById(R.id.addMobilePhoneField)
        progressBar = view.findViewById(R.id.progressbar)

        buttonsField?.setFirstButtonClickListener { viewModel.disableNotifications() }

        // При включённом тогле скрываем поле и меняем текст баннера
        if (requireNotNull(featureToggle).isEnabled()) {
            view.findViewById<DesignTextInputReadonlyField>(R.id.disableNotificationsInfoField).visibility = View.GONE
            view.findViewById<DesignHintBannerField>(R.id.disableNotificationsFloatingMessage).setSubtitleText(R.string.dispatch_disable_notifications_second_attempt_floating_text)
        }
    }

    /**
     * Views are nulled here because the fragment can outlive its view, for example on the back
     * stack, and must not keep the old view tree alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        buttonsField = null
        firstInputField = null
        secondInputField = null
        progressBar = null
        scrollView = null
        toolbar = null
    }
}
