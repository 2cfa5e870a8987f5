/*
 * Hosts a receipt form screen. resolveInnerApi fetches the router, navigator, analytics and view
 * model from ApiRegistry, and bindViews inflates the data-bound layout, wires one handler to each
 * view model LiveData and loads the first data. Because bindViews reads viewModel, resolveInnerApi
 * must run before it. Alert actions go to the view model first and are then navigated as URIs,
 * while picked-goods events are saved through the view model after the keyboard is dismissed.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import alertcallbacks.AlertCallbacks
import analytics.Analytics
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import apiregistry.ApiRegistry
import eventlisteners.ScreenEventListener
import events.ScreenEvent
import initializers.DialogFactoryInitializer
import insethandlers.InsetsHandler
import insets.InsetsUtils
import kotlinx.coroutines.launch
import lazyhandlers.LazyHandlerInitializer
import navigation.UriNavigator
import pickedgoods.PickedGoodsItem
import efs.nornelix.fields.NorneLixViewModel
import routerapi.RouterApi
import routing.Router
import ru.melrano.mobile.core.activity.CoreActivity
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.EfsSelfEmployedNorneLixBinding
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.di.EfsSelfEmployedNorneLixInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempNorneLixType
import intents.IntentExtras
import uiutils.KeyboardUtils

class EfsSelfEmployedNorneLixActivity : CoreActivity(), AlertCallbacks.ActionListener, ScreenEventListener {

    companion object {

        /**
         * Serves as the x offset in scrollToBottom, so the horizontal position stays at zero.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun scrollToBottom(activity: EfsSelfEmployedNorneLixActivity) {
            // Scrolls down by the content height. For example, a content layout 2400 px tall gives
            // scrollTo(0, 2400). The call needs bindViews to have run, or the lateinit dataBinding
            // throws.
            activity.dataBinding.scrollView.scrollTo(DEFAULT_VALUE, activity.dataBinding.contentLayout.height)
        }
    }

    private lateinit var dataBinding: EfsSelfEmployedNorneLixBinding

    /**
     * Set only in resolveInnerApi. ViewModelProvider returns the instance already held for this
     * activity when one exists.
     */
    lateinit var viewModel: NorneLixViewModel

    private lateinit var router: Router

    private lateinit var uriNavigator: UriNavigator

    private lateinit var analytics: Analytics

    /**
     * Built on first access, not at construction.
     */
    private val dialogFactory by lazy(DialogFactoryInitializer(this, 17))

    private val lazyHandler by lazy(LazyHandlerInitializer(this, 12))

    override fun resolveInnerApi() {
        val innerApi = ApiRegistry.resolver.getApi(EfsSelfEmployedNorneLixInnerApi::class.java)
        router = ApiRegistry.resolver.getApi(RouterApi::class.java).provideRouter()
        val viewModelFactory = innerApi.getEfsSelfEmployedNorneLixViewModel()
        // The factory is used only when no stored NorneLixViewModel exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[NorneLixViewModel::class.java]

        uriNavigator = innerApi.uriNavigator()
        analytics = innerApi.analytics()
    }

    override fun releaseInnerApi() {
        // Releases the same inner API type that resolveInnerApi looked up.
        ApiRegistry.release(EfsSelfEmployedNorneLixInnerApi::class.java)
    }

    override fun bindViews(savedInstanceState: Bundle?) {
        // A missing or null extra falls back to NewReceipt.
        val receiptType = IntentExtras.getParcelable(intent, "KEY_RECEIPT_TYPE", SempNorneLixType::class.java)
            ?: SempNorneLixType.NewReceipt

        dataBinding = EfsSelfEmployedNorneLixBinding.inflate(layoutInflater).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@EfsSelfEmployedNorneLixActivity
            viewModel = this@EfsSelfEmployedNorneLixActivity.viewModel
        }
        setContentView(dataBinding.root)

        // Each observer is bound to this activity's lifecycle and gets values only while the
        // activity is started.
        viewModel.errorDialog.observe(this, ::errorDialogShowBehavior)
        viewModel.fiscalReceiptFormMark.observe(this, ::fiscalReceiptFormMarkBehavior)
        viewModel.errorAlert.observe(this, ::showError)
        viewModel.successScreen.observe(this, ::startSuccessScreen)
        viewModel.clientTypeSelect.observe(this, ::clientTypeSelectBehavior)
        viewModel.foreignOrgCheck.observe(this, ::foreignOrgCheckBehavior)
        viewModel.statusScreen.observe(this, ::startStatusScreen)
        viewModel.addOrEditDialog.observe(this, ::showAddOrEditDialog)
        viewModel.textSnackBar.observe(this, ::showTextSnackBar)
        viewModel.infoIconSnackBar.observe(this, ::showInfoIconSnackBar)
        viewModel.repeatReceiptLoadSnackBar.observe(this, ::showRepeatReceiptLoadSnackBar)
        viewModel.editFieldsShowing.observe(this, ::editFieldsShowingBehavior)
        viewModel.choiceTypeClientScreen.observe(this, ::openChoiceTypeClientScreen)
        viewModel.clientTypeSelectV2.observe(this, ::clientTypeSelectBehaviorV2)

        // Data is loaded only when the view model has no items yet
        if (viewModel.receiptItems.value.isNullOrEmpty()) {
            // When the view model already holds items, receiptType is ignored, so a retained view
            // model is not reloaded.
            viewModel.loadInitialData(receiptType)
        }

        // Content is drawn behind the system bars, so the next line must apply the insets by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        InsetsUtils.applyInsets(dataBinding.rootCoordinator, InsetsHandler(this, 1))
    }

    override fun onAlertAction(
        sender: AlertDialogFragment,
        requestKey: String?,
        actionType: String?,
        extraParams: Map<String, String>
    ) {
        // With a null action, neither the view model nor the navigator is called.
        actionType ?: return

        viewModel.bindAlertAction(requestKey, actionType, extraParams)

        // The action string is passed on as a URI after the view model has handled it. The
        // coroutine is cancelled when the lifecycle is destroyed.
        lifecycleScope.launch { uriNavigator.navigate(this@EfsSelfEmployedNorneLixActivity, actionType) }
    }

    override fun onEvent(event: ScreenEvent) {
        // Events other than PickedGoodsItem are ignored.
        when (event) {
            is PickedGoodsItem -> {
                with(dataBinding) {
                    // Focus is cleared before the keyboard is hidden, so no field keeps editing
                    // state while the pick is saved.
                    contentLayout.clearFocus()

                    KeyboardUtils.hideKeyboard(this@EfsSelfEmployedNorneLixActivity)

                    this@EfsSelfEmployedNorneLixActivity.viewModel.savePickProductFromCategory(event)
                }
            }
        }
    }

    class EmptyHolder
}
