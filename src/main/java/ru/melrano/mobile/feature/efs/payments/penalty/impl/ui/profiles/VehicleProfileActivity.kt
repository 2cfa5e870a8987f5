/*
 * Shows one vehicle profile as three item lists: header buttons, main content and bottom items,
 * each filled from view model LiveData. Taps in any list come back through handleEvent, which
 * opens other screens or bottom sheets itself and passes every other event to the view model. The
 * profile id in the launch intent starts loading on creation, and again after a document has been
 * added through the save-penalty flow. setUpScreen reads fields that initDependencies assigns, so
 * initDependencies has to run first. A shared update flag, checked in onStart, reloads documents
 * and penalties when other screens mark the lists as outdated.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.profiles

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import locator.ServiceLocator as ApiRegistry
import details.BillDetails as BillDetailsParams
import dividers.ListDividerDecoration
import drawables.DrawableUtils
import intents.IntentBuilder as Intents
import java.util.ArrayList
import listadapter.ItemViewHolderFactory
import listadapter.BillsAdapter as ItemsAdapter
import listdecorations.DecorationShape
import listdecorations.EndMarginDecoration
import listdecorations.ItemSpacingDecoration
import listdecorations.StartMarginDecoration
import listdecorations.VerticalPaddingDecoration
import listevents.ItemEventListener
import listitems.ItemEvent
import listitems.TextValue
import paymentobjectactions.CancelTaskAction
import paymentobjectactions.ConfirmTaskAction
import paymentobjectactions.OpenPaymentObjectAction
import paymentobjectactions.PaymentObjectOptionsAction
import paymentsobjects.PaymentsObjectsLauncher
import bill.BillType as PenaltyIdentifier
import app.feature.card.Flags as UpdatePenaltyListCheckInteractor
import navigation.PenaltiesNavigationSource as PenaltySource
import analytics.VehicleProfileAnalyticsPlugin
import profileevents.AddDocumentEvent
import profileevents.OpenBillEvent
import profileevents.OpenPaymentObjectEvent
import profileevents.ShowPaidFinesEvent
import profileevents.ShowPaymentObjectOptionsEvent
import profileevents.ShowTaskEvent
import profilemodels.TaskCommand
import profilemodels.TaskType
import profilestate.DocumentIdentifier
import profilestate.DocumentsState
import ru.melrano.mobile.common.event.driven.model.presentation.view.bar.CustomContentAppBarLayout
import ru.melrano.mobile.common.payments.objects.api.di.PaymentsObjectsApi
import ru.melrano.mobile.core.activity.BaseCoreActivity
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.session.EfsPenaltiesInnerApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.header.PenaltiesHeaderField
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.paidfines.EfsPaidFinesActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.BillDetailsWorkflowActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.EfsSavePenaltyWorkflowActivity
import params.SavePenaltyParams
import snackbars.AppSnackbar
import tech.mobile.tracker.R
import vehicleprofile.HelpMenuItemClickListener
import vehicleprofile.VehicleProfileViewModel

class VehicleProfileActivity : BaseCoreActivity(), ItemEventListener {

    companion object {
        /**
         * Links the save-penalty launch in handleEvent to its result branch in onActivityResult;
         * results with any other code are passed to super.
         */
        private const val CREATE_DOCUMENT_REQUEST_CODE = 22
    }

    private lateinit var appBarLayout: CustomContentAppBarLayout
    private lateinit var headerView: PenaltiesHeaderField
    /**
     * Nullable because the collapsed view may lack the title view; every write to it goes through
     * a safe call.
     */
    private var collapsedTitleView: AppCompatTextView? = null
    private lateinit var headerRecyclerView: RecyclerView
    private lateinit var headerAdapter: ItemsAdapter
    private lateinit var mainRecyclerView: RecyclerView
    private lateinit var mainAdapter: ItemsAdapter
    private lateinit var bottomRecyclerView: RecyclerView
    private lateinit var bottomAdapter: ItemsAdapter
    /**
     * Shared flag holder; onStart clears isUpdateRequired before reloading, so each time the flag
     * is set it causes one reload.
     */
    private lateinit var mUpdatePenaltyListCheckInteractor: UpdatePenaltyListCheckInteractor
    private lateinit var vehicleProfileAnalyticsPlugin: VehicleProfileAnalyticsPlugin
    private lateinit var itemViewHolderFactory: ItemViewHolderFactory
    private lateinit var paymentsObjectsLauncher: PaymentsObjectsLauncher
    private lateinit var viewModel: VehicleProfileViewModel

    /**
     * Six event types are handled here by opening screens, sheets or dialogs; any other event goes
     * to the view model.
     */
    override fun handleEvent(event: ItemEvent) {
        when (event) {
            is ShowPaidFinesEvent -> {
                val documents = event.documents
                val intent = Intent(this, EfsPaidFinesActivity::class.java)
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only ArrayList, so the documents must be Parcelable.
                intent.putParcelableArrayListExtra(
                    "document-key",
                    ArrayList(documents)
                )
                startActivity(intent)
            }

            is AddDocumentEvent -> {
                val intent = Intent(this, EfsSavePenaltyWorkflowActivity::class.java)
                val eventParams = SavePenaltyParams(event.documentType.code, event.regNumber)
                intent.putExtra("PARAMS_KEY", eventParams)
                // Started for a result so that onActivityResult can refresh the profile after a
                // document is created.
                startActivityForResult(intent, CREATE_DOCUMENT_REQUEST_CODE)
                vehicleProfileAnalyticsPlugin.trackVehicleAddClick(event.documentType.code)
            }

            is OpenBillEvent -> {
                // The document is looked up only when documents are loaded; in any other state, or
                // when no id matches, model stays null.
                val viewState = viewModel.documentsState
                val model = if (viewState != null && viewState is DocumentsState.Loaded) {
                    viewState.documents.find { documentModel ->
                        documentModel.id == event.documentId
                    }
                } else {
                    null
                }
                // Certificate maps to Sts and License maps to Vu, and the identifier value is
                // kept; a missing model gives null.
                val penaltyIdentifier = when (val identifier = model?.identifier) {
                    is DocumentIdentifier.Certificate -> PenaltyIdentifier.Sts(identifier.value)
                    is DocumentIdentifier.License -> PenaltyIdentifier.Vu(identifier.value)
                    null -> null
                }
                // Params are built only when both the document and its identifier exist; otherwise
                // the screen below is started with a null extra.
                val billDetailsData = if (model == null ||
                    penaltyIdentifier == null
                ) {
                    null
                } else {
                    BillDetailsParams(
                        model.id,
                        penaltyIdentifier,
                        PenaltySource.PENALTIES_MAIN_PAGE
                    )
                }
                val intent = Intent(this, BillDetailsWorkflowActivity::class.java)
                intent.putExtra("billDetailsKey", billDetailsData)
                startActivity(intent)
                vehicleProfileAnalyticsPlugin.trackVehicleSelectClick()
            }

            is OpenPaymentObjectEvent -> {
                // Opens the payment object sheet with an open action and no title or subtitle.
                paymentsObjectsLauncher.showPaymentObjectSheet(
                    supportFragmentManager,
                    OpenPaymentObjectAction(event.paymentObject)
                )
            }

            is ShowPaymentObjectOptionsEvent -> {
                // Same sheet with an options action, using the object's title and subtitle as
                // plain text.
                paymentsObjectsLauncher.showPaymentObjectSheet(
                    supportFragmentManager,
                    PaymentObjectOptionsAction(event.paymentObject),
                    TextValue.Plain(event.paymentObject.title),
                    TextValue.Plain(event.paymentObject.subtitle)
                )
            }

            is ShowTaskEvent -> {
                // PENDING reuses the command stored in the view model, while other types build a
                // new one from type and data; a null command shows no dialog.
                if (event.type == TaskType.PENDING) {
                    viewModel.pendingCommand?.let { showDialog(it) }
                } else {
                    viewModel.createCommand(event.type, event.data)?.let { showDialog(it) }
                }
            }

            else -> {
                // Remaining events, such as ones from the header or bottom lists, are handled by
                // the view model.
                viewModel.handleEvent(event)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == CREATE_DOCUMENT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing result intent or a missing extra both count as not created.
                val isCreated = data?.getBooleanExtra(
                    "isCreateDocumentResult",
                    false
                ) ?: false
                // The profile id comes from this activity's launch intent, not from the result;
                // without it there is no snackbar and no reload.
                if (isCreated) {
                    (intent.getStringExtra("profileId-key"))?.let { profileId ->
                        val snackBar = AppSnackbar.make(
                            findViewById(R.id.full_screen_error_layout),
                            9,
                            getString(R.string.penalty_profile_auto_added)
                        )
                        snackBar.setDuration(0)
                        val checkIcon: Drawable? = DrawableUtils.getTintedDrawable(
                            this,
                            R.drawable.ic_check_circle_m_blue_24,
                            R.attr.defaultIconColor
                        )
                        // The tinted icon may be null, and then the snackbar is shown without one.
                        checkIcon?.let { snackBar.setIcon(it) }
                        snackBar.show()
                        // Runs the same four-step load as setUpScreen, so the new document shows
                        // up in the profile.
                        viewModel.setUpHeader()
                        viewModel.setUpBottomItems()
                        viewModel.loadDocuments()
                        viewModel.loadProfile(profileId)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    object IntentFactory {
        /**
         * The keys written here are the ones setUpScreen reads, so the two must stay in sync.
         */
        fun createIntent(byDeeplink: Boolean, profileId: String, context: Activity, fromControlledTransition: Boolean): Intent {
            val intent = Intents.create(context, VehicleProfileActivity::class.java, "profileId-key", profileId)
            intent.putExtra("byDeeplink-key", byDeeplink)
            intent.putExtra("fromControlledTransition-key", fromControlledTransition)
            return intent
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.penalty_vehicle_profile_menu, menu)

        // Returning true lets the inflated menu be displayed.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItemHelp = menu.findItem(R.id.action_help)
        // The listener is set again each time the menu is prepared.
        menuItemHelp.setOnMenuItemClickListener(HelpMenuItemClickListener(this))
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // Reload the lists once they were marked as outdated
        if (mUpdatePenaltyListCheckInteractor.isUpdateRequired) {
            // Cleared before the loads so that another onStart does not reload again unless the
            // flag is set anew.
            mUpdatePenaltyListCheckInteractor.isUpdateRequired = false
            viewModel.loadDocuments()
            viewModel.loadPenalties()
        }
    }

    override fun setUpScreen(savedInstanceState: Bundle?) {
        setContentView(R.layout.penalty_vehicle_profile_layout)
        val profileId = intent.getStringExtra("profileId-key")
        val isByDeeplink = intent.getBooleanExtra("byDeeplink-key", false)
        val isFromControlledTransition = intent.getBooleanExtra("fromControlledTransition-key", false)
        // Both flags default to false when the extras are missing, for example when the intent
        // came from elsewhere.
        vehicleProfileAnalyticsPlugin.trackVehicleStart(isByDeeplink, isFromControlledTransition)
        appBarLayout = findViewById(R.id.appBarLayout)
        // The expanded view must be a PenaltiesHeaderField, or this cast throws.
        headerView = appBarLayout.expandedView as PenaltiesHeaderField
        collapsedTitleView = appBarLayout.collapsedView.findViewById(R.id.screen_title)
        // Starts with an empty title; the real title arrives later through the viewModel.title
        // observer.
        appBarLayout.toolbar.title = ""
        setSupportActionBar(appBarLayout.toolbar)
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this@VehicleProfileActivity, R.drawable.ic_cross_m_blue_24, R.attr.defaultIconColor))
        }
        // The cross icon set above closes the screen instead of navigating up.
        appBarLayout.toolbar.setNavigationOnClickListener { closeActivity() }
        headerView.subtitleTextView.visibility = View.GONE
        headerView.setIconImage(DrawableUtils.getTintedDrawable(this, R.drawable.im_penalties_header, R.attr.defaultIconColor))
        headerView.setRoundedCapVisibility(View.VISIBLE)
        headerView.outlineProvider = null
        headerRecyclerView = headerView.headerButtonsRecyclerView
        headerRecyclerView.visibility = View.VISIBLE
        // All three adapters share one view holder factory and use this activity as listener, so
        // events from every list arrive in handleEvent.
        headerAdapter = ItemsAdapter(itemViewHolderFactory, this)
        headerRecyclerView.adapter = headerAdapter
        mainRecyclerView = findViewById(R.id.recyclerView)
        // The main list gets spacing plus the default divider between items.
        mainRecyclerView.addItemDecoration(ItemSpacingDecoration(R.dimen.productItemListDivider))
        mainRecyclerView.addItemDecoration(ListDividerDecoration(ListDividerDecoration.Style.DEFAULT))
        mainAdapter = ItemsAdapter(itemViewHolderFactory, this)
        mainRecyclerView.adapter = mainAdapter
        bottomRecyclerView = findViewById(R.id.recyclerView_bottom)
        // The bottom list gets rounded-shape spacing, start and end margins, and vertical padding.
        bottomRecyclerView.addItemDecoration(ItemSpacingDecoration(DecorationShape.ROUNDED, R.dimen.roundedItemBackgroundMarginEnd))
        bottomRecyclerView.addItemDecoration(
            StartMarginDecoration(
                DecorationShape.ROUNDED,
                R.dimen.roundedItemBackgroundMarginLeftWithPadding
            )
        )
        bottomRecyclerView.addItemDecoration(
            EndMarginDecoration(
                DecorationShape.ROUNDED,
                R.dimen.roundedItemBackgroundMarginLeftWithPadding
            )
        )
        bottomRecyclerView.addItemDecoration(VerticalPaddingDecoration(R.dimen.roundedItemBackgroundMarginEnd, R.dimen.roundedItemBackgroundMarginEnd))
        bottomAdapter = ItemsAdapter(itemViewHolderFactory, this)
        bottomRecyclerView.adapter = bottomAdapter
        // Observers are bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.headerItems.observe(this) { headerItems -> headerAdapter.submitItems(headerItems) }
        viewModel.mainItems.observe(this) { mainItems -> mainAdapter.submitItems(mainItems) }
        viewModel.bottomItems.observe(this) { bottomItems ->
            bottomAdapter.submitItems(bottomItems)
            // Called again after every submission of bottom items.
            bottomRecyclerView.setHasFixedSize(true)
        }
        // Each error alert is also reported as a failure to analytics.
        viewModel.errorDialog.observe(this, this::showErrorDialog)
        viewModel.title.observe(this) { title -> appBarLayout.toolbar.title = title }
        viewModel.collapsedTitle.observe(this) { title -> collapsedTitleView?.text = title }
        // Without a profile id nothing is loaded and all three lists stay empty.
        profileId?.let {
            viewModel.setUpHeader()
            viewModel.setUpBottomItems()
            viewModel.loadDocuments()
            viewModel.loadProfile(it)
        }
    }

    override fun initDependencies() {
        // The feature session provides the factory and plugins; initialize is called before the
        // analytics plugin, update flag and view model factory are requested.
        val session = ApiRegistry.getInnerApi(EfsPenaltiesFeatureApi::class.java, EfsPenaltiesInnerApi::class.java)
        itemViewHolderFactory = session.itemViewHolderFactory()
        session.initialize()
        vehicleProfileAnalyticsPlugin = session.vehicleProfileAnalyticsPlugin()
        mUpdatePenaltyListCheckInteractor = session.updatePenaltyListCheckInteractor()
        paymentsObjectsLauncher = ApiRegistry.apis.getApi(PaymentsObjectsApi::class.java).paymentsObjectsLauncher()

        val factory = session.vehicleProfileViewModelFactory()

        // ViewModelProvider returns the existing view model across configuration changes and uses
        // the factory only when it first creates one.
        viewModel = ViewModelProvider(
            this,
            factory
        )[VehicleProfileViewModel::class.java]
    }

    private fun showErrorDialog(alertDescription: AlertDescription) {
        showAlert(alertDescription)
        vehicleProfileAnalyticsPlugin.trackVehicleFail()
    }

    /**
     * Shows a confirmation with a fixed title, omits the description when it is blank, and falls
     * back to a resource string for blank button text. Confirm carries the whole command, while
     * cancel carries only its content, and the analytics label is passed in both label positions.
     */
    fun showDialog(showTaskCommand: TaskCommand) {
        val resultCommand = showTaskCommand.content
        val description = resultCommand.description
        val buttonText = resultCommand.buttonText
        paymentsObjectsLauncher.showConfirmationDialog(
            supportFragmentManager,
            TextValue.fromResource(R.string.deregistration_name),
            if (!description.isNullOrBlank()) TextValue.fromString(description) else null,
            if (!buttonText.isNullOrBlank()) TextValue.fromString(buttonText) else TextValue.fromResource(R.string.save_card),
            ConfirmTaskAction(showTaskCommand),
            showTaskCommand.analyticsLabel,
            showTaskCommand.analyticsLabel,
            CancelTaskAction(showTaskCommand.content)
        )
    }
}
