/*
 * Opens the main phone number workflow and sends it a request built from the launching Intent.
 * onCreateActivity creates the prefetch view model and reports that the screen opened.
 * injectDependencies fetches the state machine, resolver config, API provider, analytics plugin
 * and product labels from the service locator and starts the workflow. onBeforeStartWorkflow sets
 * the result, starts the prefetch and sends the request. The IntentFactory and Launcher objects
 * build the Intents whose extras that request reads. Each step reads lateinit fields that another
 * step assigns, so the assigning step must come first.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber

import analytics.MainPhoneAnalyticsPlugin
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import app.callbacks.StringResolver
import app.prefetch.PrefetchViewModel
import app.cards.ProductLabels
import resolver.ResolverFactory
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.mainphonenumber.MainPhoneNumberWorkflowApi

public class MainPhoneNumberWorkflowActivity : BaseWorkflowActivity() {

    private lateinit var workflowStateMachine: WorkflowStateMachine

    private lateinit var viewModel: PrefetchViewModel

    private lateinit var phoneNumberMapper: StringResolver

    private lateinit var mainPhoneAnalyticsPlugin: MainPhoneAnalyticsPlugin

    private lateinit var notificationProductConfigInteractor: ProductLabels

    override fun onBeforeStartWorkflow() {
        sendManagePhoneNotification()
    }

    private fun sendManagePhoneNotification() {
        // The result is set to OK before the request is built, so the caller sees OK whenever this
        // path runs, whatever the workflow does later.
        setResult(Activity.RESULT_OK)
        viewModel.startPrefetch()
        val phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER)
        // Only an extra that is a Boolean true counts; a missing extra or one of another type
        // gives false.
        val isNewNumber = intent.getSerializableExtra(EXTRA_NEW_NUMBER) as? Boolean == true
        val isUnblockPhoneNumber = intent.getSerializableExtra(EXTRA_UNBLOCK_PHONE) as? Boolean == true
        val abNotificationProductConfig = notificationProductConfigInteractor.getDescription()
        // Only present or true values become entries, each stored as a string. For example,
        // newNumber=true alone gives {newNumber="true"}, plus the product description when
        // getDescription returns one.
        val requestData = mutableMapOf<String, String>().apply {
            phoneNumber?.let {
                put(PHONE_NUMBER_KEY, phoneNumber)
            }
            if (isNewNumber) {
                put(IS_NEW_NUMBER_KEY, true.toString())
            }
            if (isUnblockPhoneNumber) {
                put(UNBLOCK_PHONE_NUMBER_KEY, true.toString())
            }
            abNotificationProductConfig?.let {
                put(MANAGE_PHONE_NOTIFICATION_WF_KEY, abNotificationProductConfig)
            }
        }.takeIf { it.isNotEmpty() }?.let {
            WorkflowRequestData(it)
        }
        workflowStateMachine.send(MANAGE_PHONE_NOTIFICATION_INTENT_ID, requestData)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        val mobileBankApi = ServiceLocator.get(
            MobileBankApi::class.java,
            MobileBankInnerApi::class.java
        )
        viewModel = ViewModelProvider(this, mobileBankApi.viewModelFactory()).get(PrefetchViewModel::class.java)
        // A null bundle means a fresh start, so a recreation after a configuration change does not
        // report the screen opening again. mainPhoneAnalyticsPlugin must already be set by
        // injectDependencies at this point.
        if (savedInstanceState == null) {
            mainPhoneAnalyticsPlugin.onScreenOpened()
        }
    }

    override fun loadWorkflowApi() {
        ServiceLocator.load(MainPhoneNumberWorkflowApi::class.java)
    }

    override fun injectDependencies() {
        workflowStateMachine =
            ServiceLocator.featureLocator.get(MainPhoneNumberWorkflowApi::class.java).workflowStateMachine()
        val workflowCoreExternalApi = ServiceLocator.featureLocator.get(WorkflowCoreExternalApi::class.java)
        // Here the resolver config comes from the core external API, and startWorkflow is given no
        // receipt status API.
        val config = workflowCoreExternalApi.workflowCoreConfig()
        ResolverFactory.register(config)
        val commonApi = ServiceLocator.featureLocator.get(MobileBankWorkflowApi::class.java)
        val apiProvider = commonApi.apiProvider()
        startWorkflow(workflowStateMachine, apiProvider)
        val api = ServiceLocator.get(
            MobileBankApi::class.java,
            MobileBankInnerApi::class.java
        )
        api.phoneNumberMapper()
        mainPhoneAnalyticsPlugin = api.mainPhoneAnalyticsPlugin()
        notificationProductConfigInteractor = api.notificationProductConfigInteractor()
    }

    public companion object {

        public const val FLAG_NONE: Int = 0x0

        private const val MANAGE_PHONE_NOTIFICATION_INTENT_ID = "mbcsmManagePhone"

        private const val EXTRA_PHONE_NUMBER = "phoneNumber"

        private const val EXTRA_NEW_NUMBER = "newNumber"

        private const val EXTRA_UNBLOCK_PHONE = "unblockPhone"

        private const val MANAGE_PHONE_NOTIFICATION_WF_KEY = "abManagePhoneWF"

        private const val PHONE_NUMBER_KEY = "phoneNumber"

        private const val IS_NEW_NUMBER_KEY = "newNumber"

        private const val UNBLOCK_PHONE_NUMBER_KEY = "unblockPhone"
    }

    /** The intents of this screen, under the name deep links use. */
    public object IntentFactory {
        /**
         * createIntent builds a bare Intent; with no extras, the request carries only the product
         * description, or is null when there is none. createUnblockIntent puts its extra as a
         * Boolean, the type sendManagePhoneNotification accepts, so it yields unblockPhone="true".
         */
        @JvmStatic
        public fun createIntent(context: Context): Intent = Intent(context, MainPhoneNumberWorkflowActivity::class.java)

        /** The workflow opened to unblock the client's phone number. */
        @JvmStatic
        public fun createUnblockIntent(context: Context): Intent = createIntent(context).putExtra(EXTRA_UNBLOCK_PHONE, true)
    }

    public object Launcher {

        @Deprecated("\u0421\u043c. MainPhoneNumberWorkflowContract")
        @JvmStatic
        public fun createIntent(context: Context): Intent {
            // Builds the same extra-less Intent as IntentFactory.createIntent.
            return Intent(context, MainPhoneNumberWorkflowActivity::class.java)
        }

        @Deprecated("\u0421\u043c. MainPhoneNumberWorkflowContract")
        @JvmStatic
        public fun createIntentWithPhoneNumber(context: Context, phoneNumber: String): Intent {
            // The phone number goes under the extra name that sendManagePhoneNotification reads
            // and is passed on unchanged.
            return Intent(context, MainPhoneNumberWorkflowActivity::class.java)
                .putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
        }
    }
}
