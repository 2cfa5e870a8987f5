/*
 * Shows one insurance contract: a collapsing app bar whose header pager is linked to a content
 * pager, plus progress, error and delete-confirmation dialogs driven by observable view-model
 * streams. setupViews binds the views and builds two animator sets that move the status bar
 * colour, title colours, scrim colour and content-pager top margin between two states. It hands
 * both sets to an app-bar offset listener, so collapsing and expanding each start one set. It then
 * reads the contract id and list arguments from the intent and starts loading on the view model's
 * scope. Every action, from the user or the view model, goes through performAction: the injected
 * action handler runs first, then screen-specific effects such as payment, analytics or the delete
 * alert. viewModel is lateinit and read inside setupViews, so initViewModel must have run before
 * it.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.main

import app.callbacks3.AlertEventDismissHandler
import app.callbacks3.ResultListener
import app.results.Result
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import locator.ServiceLocator
import appbar.ScrimOffsetChangedListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import contractactions.ActionHandler
import contractanalytics.AnalyticsPlugin
import contractdetails.ContractDetailsViewModel
import contractdetails.ExpandedStateListener
import contractdetails.ExpandedTitleListener
import contractdetails.MarginRevertListener
import contractdetails.ScrimRevertListener
import contractdetails.StatusBarColorListener
import contractdetails.StatusBarRevertListener
import contractdetails.TitleColorListener
import contractdetails.TitleRevertListener
import contractdetails.ToolbarMarginListener
import contractdetails.ViewPagerPageListener
import contractevents.ContractEvent
import contractpager.ContentPagerAdapter
import contractpager.HeaderPagerAdapter
import dimensutils.dpToPx
import illustrations.IllustrationMapper
import intents.IntentExtras
import kotlinx.coroutines.launch
import ru.sber.nova.core.view.viewpager.indicator.CustomIndicator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.view.SyncedViewPager
import ru.melrano.mobile.core.view.ViewPagerAdapterWrapper
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.di.InsuranceContractInnerApi
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsInfo
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain.InsuranceContractChat
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain.InsuranceContractPhones
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.InsuranceChoosePhoneBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions.ContractDetailsConditionsBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs
import theme.ColorResolver

/**
 * Implements the bottom-sheet listener interfaces, so the phone, chat and condition sheets can
 * call back into this activity, which then routes their choices through performAction.
 */
class ContractDetailsActivity : BaseActivity(R.layout.contract_details_activity),
    InsuranceChoosePhoneBottomSheetDialogFragment.OnPhoneClickListener,
    ContractDetailsConditionsBottomSheetDialogFragment.OnConditionClickListener,
    InsuranceChoosePhoneBottomSheetDialogFragment.OnChatClickListener,
    ResultListener {

    companion object {
        /**
         * showError and showDelete pass separate tags, so the error dialog and the delete dialog
         * are registered under different fragment tags.
         */
        private const val FRAGMENT_ERROR_TAG = "FRAGMENT_ERROR_TAG"
        private const val FRAGMENT_DELETE_TAG = "FRAGMENT_DELETE_TAG"
    }

    lateinit var frameLayout: FrameLayout
    lateinit var appBarLayout: AppBarLayout
    lateinit var toolbar: Toolbar
    lateinit var progressBar: ProgressBar
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    lateinit var headerViewPager: SyncedViewPager
    lateinit var contentViewPager: SyncedViewPager
    lateinit var headerPageIndicator: CustomIndicator<*>

    lateinit var actionHandler: ActionHandler<ContractDetailsAction>
    lateinit var headerPagerAdapter: HeaderPagerAdapter
    lateinit var contentPagerAdapter: ContentPagerAdapter
    lateinit var viewModel: ContractDetailsViewModel
    lateinit var analyticsPlugin: AnalyticsPlugin
    lateinit var contractId: String

    var isHeaderCollapsed = false
    /**
     * Both sets are built in setupViews and stay null until then; cancelAnimations sets them back
     * to null.
     */
    var collapseAnimatorSet: AnimatorSet? = null
    var expandAnimatorSet: AnimatorSet? = null

    /**
     * Results from shown dialogs are not handled here; they are forwarded to the view model
     * unchanged.
     */
    override fun onResult(event: Result) {
        viewModel.onResult(event)
    }

    override fun onPhoneClick(contractTitle: String, phone: InsuranceContractPhones.InsuranceContractPhone) {
        // The sheet is found by its tag string. If nothing is found, or the fragment has another
        // type, the safe cast gives null and dismiss is skipped, but the call action is still
        // performed.
        val bottomFragment =
            supportFragmentManager.findFragmentByTag("InsuranceChoosePhoneBottomSheetDialogFragment")

                as? InsuranceChoosePhoneBottomSheetDialogFragment

        bottomFragment?.dismiss()
        performAction(ContractDetailsAction.ContractCallAction(phone.number, contractTitle))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // onBackPressed returns Unit, so let maps it to true and the up arrow is reported as
            // handled.
            android.R.id.home -> onBackPressed()
                .let { true }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onChatClick(
        contractTitle: String,
        chat: InsuranceContractChat
    ) {
        val bottomFragment =
            supportFragmentManager.findFragmentByTag(
                "InsuranceChoosePhoneBottomSheetDialogFragment"
            ) as? InsuranceChoosePhoneBottomSheetDialogFragment

        bottomFragment?.dismiss()
        // The chat's type becomes the action's guid and contractTag becomes logoIconRes, while
        // contractTitle comes from the sheet callback rather than from the chat.
        performAction(
            ContractDetailsAction.ContractChatAction(
                contractId = chat.contractId,
                guid = chat.type,
                deeplink = chat.deeplinkPath,
                logoIconRes = chat.contractTag,
                contractTitle = contractTitle
            )
        )
    }

    override fun setupViews(bundle: Bundle?) {
        frameLayout = findViewById(R.id.contract_details_content)
        appBarLayout = findViewById(R.id.contract_details_title_content)
        collapsingToolbar = findViewById(R.id.collapsingToolbar)
        progressBar = findViewById(R.id.contracts_details_activity_progress)
        toolbar = findViewById(R.id.contract_detail_toolbar)
        headerViewPager = findViewById(R.id.contract_details_header_viewpager)
        contentViewPager = findViewById(R.id.contract_details_content_viewpager)
        headerPageIndicator = findViewById(R.id.contract_details_header_indicator)

        // Making the toolbar the action bar lets the up arrow enabled below arrive in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        appBarLayout.setExpanded(true)

        // This flag is needed for the window.statusBarColor assignments below, and for the
        // status-bar animators, to have a visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // apply paints the status bar with the starting colour right away and still keeps the
        // value for the animators.
        val initialStatusBarExpandedColor = ColorResolver.resolveColor(R.attr.baseColorPrimary, this)
            .apply { window.statusBarColor = this }
        val finalStatusBarExpandedColor = ColorResolver.resolveColor(R.attr.baseColorOnSecondary, this)
        val initialToolbarExpandedTitleColor = ColorResolver.resolveColor(android.R.attr.textColorPrimary, this)
        val finalToolbarExpandedTitleColor = ColorResolver.resolveColor(android.R.attr.textColorPrimaryInverse, this)
        // Uses a raw attribute id rather than an R.attr reference; the resolved colour is the
        // scrim end colour for expanding and the start colour for collapsing.
        val finalScrimBackgroundColor = ColorResolver.resolveColor(2130970343, this)
        val initialScrimBackgroundColor = ColorResolver.resolveColor(R.attr.textColorOnGradient, this)

        val animateScopedColor =
            ValueAnimator.ofArgb(initialStatusBarExpandedColor, finalStatusBarExpandedColor).apply {
                // Every animator uses the collapsing toolbar's scrimAnimationDuration, so colour
                // and margin changes run in step with the scrim fade.
                duration = collapsingToolbar.scrimAnimationDuration
                addUpdateListener(
                    StatusBarColorListener(this@ContractDetailsActivity, 0)
                )
            }
        val animateExpandedTitleColor =
            ValueAnimator.ofArgb(finalToolbarExpandedTitleColor, initialToolbarExpandedTitleColor).apply {
                duration = collapsingToolbar.scrimAnimationDuration
                addUpdateListener(
                    TitleColorListener(this@ContractDetailsActivity, 0)
                )
            }
        val animateTitleColor =
            ValueAnimator.ofArgb(initialScrimBackgroundColor, finalScrimBackgroundColor).apply {
                duration = collapsingToolbar.scrimAnimationDuration
                addUpdateListener(
                    ExpandedTitleListener(this@ContractDetailsActivity)
                )
            }
        // Top margin of the content pager in dp
        val toolbarPadding =
            ValueAnimator.ofInt(-16, 4).apply {
                // Animates the integer from -16 to 4, so each update listener receives a value
                // inside that range.
                duration = collapsingToolbar.scrimAnimationDuration
                addUpdateListener(
                    ToolbarMarginListener(this@ContractDetailsActivity)
                )
            }

        // Played together, the four animators start and end at the same moment; this set is
        // started from ScrimAnimationCallback.onExpand.
        expandAnimatorSet = AnimatorSet().apply {
            playTogether(animateScopedColor, animateTitleColor, animateExpandedTitleColor, toolbarPadding)
        }

        // Each animator in the collapse set mirrors one in the expand set with its start and end
        // values swapped, so after a collapse the colours and the margin return to their
        // pre-expand values.
        val animateScopedColorBack =
            ValueAnimator.ofArgb(finalStatusBarExpandedColor, initialStatusBarExpandedColor).apply {
                duration = collapsingToolbar.scrimAnimationDuration
                addUpdateListener(
                    StatusBarRevertListener(this@ContractDetailsActivity, 0)
                )
            }
        val animateExpandedTitleColorBack =
            ValueAnimator.ofArgb(initialToolbarExpandedTitleColor, finalToolbarExpandedTitleColor).apply {
                duration = collapsingToolbar.scrimAnimationDuration
                addUpdateListener(
                    TitleRevertListener(this@ContractDetailsActivity)
                )
            }
        val animateTitleColorBack =
            ValueAnimator.ofArgb(finalScrimBackgroundColor, initialScrimBackgroundColor).apply {
                duration = collapsingToolbar.scrimAnimationDuration
                addUpdateListener(
                    ScrimRevertListener(this@ContractDetailsActivity, 0)
                )
            }
        val toolbarPaddingBack =
            ValueAnimator.ofInt(4, -16).apply {
                duration = collapsingToolbar.scrimAnimationDuration
                addUpdateListener(
                    MarginRevertListener(this@ContractDetailsActivity)
                )
            }

        collapseAnimatorSet = AnimatorSet().apply {
            playTogether(
                animateScopedColorBack,
                animateTitleColorBack,
                animateExpandedTitleColorBack,
                toolbarPaddingBack
            )
        }

        // ScrimAnimationCallback receives the AnimatorSet objects themselves, so later reassigning
        // or clearing the fields does not change which sets it starts.
        appBarLayout.addOnOffsetChangedListener(
            ScrimOffsetChangedListener(
                collapsingToolbar,
                ScrimAnimationCallback(
                    collapseAnimatorSet,
                    expandAnimatorSet
                )
            )
        )
        // A second offset listener on the same app bar is given the activity, so it can reach
        // members such as isHeaderCollapsed.
        appBarLayout.addOnOffsetChangedListener(
            ExpandedStateListener(this@ContractDetailsActivity)
        )

        // With no status-bar scrim, the collapsing toolbar does not paint over the status bar, and
        // the status-bar animators set its colour instead.
        collapsingToolbar.statusBarScrim = null
        collapsingToolbar.setCollapsedTitleTextColor(
            ColorResolver.resolveColor(android.R.attr.textColorPrimary, this)
        )
        // A transparent expanded title means only the collapsed title, in the primary text colour,
        // can be seen.
        collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)

        headerPagerAdapter = HeaderPagerAdapter()
        headerViewPager.adapter = headerPagerAdapter
        contentPagerAdapter = ContentPagerAdapter(supportFragmentManager)
        contentViewPager.adapter = contentPagerAdapter

        // Links the header pager and the content pager, which show the headers and content lists
        // given by updateData.
        SyncedViewPager.link(headerViewPager, contentViewPager)

        // The page indicator is given a wrapper around the header pager, so it follows the header
        // pages.
        ViewPagerAdapterWrapper(headerViewPager)
            .let(headerPageIndicator::setCustomViewPagerAdapter)

        headerViewPager.addOnPageChangeListener(ViewPagerPageListener(this))

        // Observing with the activity as lifecycle owner scopes each callback to this screen. The
        // observers are registered before loadContract is launched, so its first emissions reach
        // them.
        viewModel.contractDetails.observe(this, ::updateData)
        viewModel.actions.observe(this, ::handleAction)
        viewModel.error.observe(this, ::showError)
        viewModel.deleteAlert.observe(this, ::showDelete)
        viewModel.progress.observe(this, ::showProgress)

        val parsedArgs = IntentExtras.getParcelableExtra(
            intent,
            "ARG_CONTRACT_LIST_ARGS_TAG",
            ContractListArgs::class.java
        )
        // requireNotNull throws if the intent lacks contractIdKey. FORCE_KEY defaults to true when
        // absent, and ids may be null.
        contractId = requireNotNull(intent.getStringExtra("contractIdKey"))
        val isForce = intent.getBooleanExtra("FORCE_KEY", true)
        val ids = intent.getStringArrayListExtra("ARG_LIST_IDS_KEY")
        viewModel.contractId = contractId
        // Launched on viewModelScope, so the load is tied to the view model's lifetime, not to
        // this activity instance.
        viewModel.viewModelScope.launch {
            viewModel.loadContract(contractId, parsedArgs, isForce, ids)
        }
    }

    /**
     * Each set is cancelled, stripped of listeners and then dropped. The safe calls make a second
     * call, or a call before setupViews, do nothing.
     */
    override fun cancelAnimations() {
        collapseAnimatorSet?.cancel()
        collapseAnimatorSet?.removeAllListeners()
        collapseAnimatorSet = null
        expandAnimatorSet?.cancel()
        expandAnimatorSet?.removeAllListeners()
        expandAnimatorSet = null
    }

    override fun initDi() {
        ServiceLocator.initApi(InsuranceContractInnerApi::class.java)
    }

    override fun initViewModel() {
        val api = ServiceLocator.getApi(InsuranceContractInnerApi::class.java)
        actionHandler = api.getActions().get()
        // The factory from getScreenState builds the view model; ViewModelProvider returns the
        // same instance to a recreated activity.
        viewModel = ViewModelProvider(this, api.getScreenState())[ContractDetailsViewModel::class.java]
        analyticsPlugin = api.analyticsPlugin()
    }

    override fun onConditionClick(action: ContractDetailsAction) {
        performAction(action)
    }

    private fun updateData(data: ContractDetailsInfo) {
        // Both adapters get their new lists, and the header pager then goes back to page 0.
        headerPagerAdapter.update(data.headers)
        contentPagerAdapter.update(data.content)
            .also { headerViewPager.currentItem = 0 }
    }

    private fun handleAction(action: ContractDetailsAction) {
        performAction(action)
    }

    private fun showError(alert: RichAlertDescription) {
        alert.showInDeviceCreditCommissionDialog(this, FRAGMENT_ERROR_TAG)
    }

    private fun showDelete(alert: RichAlertDescription) {
        alert.showInDeviceCreditCommissionDialog(this, FRAGMENT_DELETE_TAG)
    }

    private fun showProgress(isShow: Boolean) {
        progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun performAction(action: ContractDetailsAction) {
        // The shared handler sees every action first; the when below adds only this screen's extra
        // effects, and any other action gets nothing more.
        actionHandler.handle(this@ContractDetailsActivity, action)

        when (action) {
            is ContractDetailsAction.ContractPaymentAction -> {
                viewModel.payContract(action.contractId)
            }

            is ContractDetailsAction.DeleteAction -> {
                analyticsPlugin.trackDelete(action.contractTitle)
                // The alert is not shown here. It is posted to deleteAlert, whose observer
                // showDelete displays it under FRAGMENT_DELETE_TAG.
                viewModel.deleteAlert.setValue(
                    RichAlertDescription().apply {
                        // The gift illustration is used when illustrationId is null or when the
                        // mapper returns null for it.
                        setImageRes(
                            action.illustrationId?.let(IllustrationMapper::getIllustrationRes)
                                ?: R.drawable.illustration_144_gift
                        )
                        setTitle(action.title)
                        action.subtitle?.let { setDescription(it) }
                        // The positive button sends Confirm and the negative sends Cancel, each
                        // carrying the contract title; both events then come back through onResult
                        // to the view model.
                        positiveButton = AlertDescription.ButtonAction(
                            action.acceptButton,
                            AlertEventDismissHandler(
                                ContractEvent.Confirm(action.contractTitle)
                            )
                        )
                        negativeButton = AlertDescription.ButtonAction(
                            action.cancelButton,
                            AlertEventDismissHandler(
                                ContractEvent.Cancel(action.contractTitle)
                            )
                        )
                        // Back press and outside taps are both disabled, so the alert closes only
                        // through one of its two buttons.
                        isCancelable = false
                        isCancelableOnTouchOutside = false
                    }
                )
            }

            is ContractDetailsAction.ContractCoverageItemComboAction -> {
                // Tracking happens only when isConditionSource is non-null, and that value itself
                // is passed to trackRiskTitle.
                action.isConditionSource?.also(analyticsPlugin::trackRiskTitle)
            }

            else -> Unit
        }
    }

    /**
     * Replaces only the top margin and keeps the others. The dp value is converted with dpToPx and
     * passed through as it is, so a value such as -16 gives a negative top margin. Assigning
     * layoutParams back requests a new layout, and the cast throws if the pager's parent is not a
     * CoordinatorLayout.
     */
    fun setContentTopMargin(marginInDp: Int) {
        val layoutParams =
            contentViewPager.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.setMargins(
            /* left = */ layoutParams.leftMargin,
            /* top = */ marginInDp.dpToPx(this),
            /* right = */ layoutParams.rightMargin,
            /* bottom = */ layoutParams.bottomMargin
        )
        contentViewPager.layoutParams = layoutParams
    }

    /**
     * A nested class rather than an inner one, so it keeps no reference to the activity. A null
     * set is skipped, so collapse or expand then does nothing.
     */
    class ScrimAnimationCallback(
        val collapseAnimator: AnimatorSet?,
        val expandAnimator: AnimatorSet?
    ) : ScrimOffsetChangedListener.Callback {

        override fun onCollapse() {
            collapseAnimator?.start()
        }

        override fun onExpand() {
            expandAnimator?.start()
        }
    }
}
