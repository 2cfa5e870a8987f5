/*
 * Computes or performs one of twenty-five small tasks, 0 to 23 plus a fallback, for a single
 * referent object, and does so lazily as a no-argument function. Some branches return values:
 * fragment arguments, feature interactors looked up through ServiceLocator.registry, views built
 * in code, state snapshots or a new view model. Others change view model or UI state and return
 * Unit. The referent is cast per branch, so caseIndex and the referent's type must match. Two
 * branches throw when required launch data is missing, and the card-data branches fail on null
 * through a non-null assertion.
 */
package app.lambdas

import android.os.Build
import android.os.Parcelable
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import appinfo.AppInfoProvider
import bundles.BundleExtras
import cards.CardData
import coreapi.CoreFeatureApi
import device.ClientInfo
import featuretoggles.BillsBasketFeature
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import listutils.ImmutableLists
import locator.ServiceLocator
import nfc.NfcInteractor
import payments.PaymentScreen
import rating.RatingViewModel
import ratingevents.RatingEvent
import router.RouterImpl
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.sber.nova.components.textfields.DesignTextInputBaseField
import ru.melrano.mobile.core.maps.MapView
import ru.melrano.mobile.feature.efs.charity.impl.models.presentation.funds.CharityFundsFilters
import ru.melrano.mobile.feature.efs.charity.impl.presentation.charity.funds.filterbottomsheet.CharityFundsFilterBottomSheetFragment
import ru.melrano.mobile.feature.efs.statements.api.di.EfsStatementsFeatureApi
import ru.melrano.mobile.feature.efs.wallet.impl.composite.presentation.wallet.CompositeInfoBottomSheetFragment
import ru.melrano.mobile.feature.efs.welfare.closedfund.impl.product.presentation.ClosedFundProductDetailsFragment
import ru.melrano.mobile.feature.efs.welfare.nszh.card.impl.presentation.workflow2.DetailsCardTopHeaderFragment
import ru.melrano.mobile.feature.frequent.transfers.api.di.FrequentTransfersApi
import ru.melrano.mobile.feature.mortgageloan.impl.presentation.view.wf2.MortgageLoanFormWorkflowActivity
import ru.melrano.mobile.feature.sberbankid.auth.impl.presentation.activity.SberIDSSOOfferActivity
import ru.melrano.mobile.feature.taldavel.nfc.impl.sberpaynfc.di.releasable.tokenization.TaldaVelNfcTokenizationApi
import ru.melrano.mobile.feature.taldavel.nfc.impl.sberwalletloyalty.presentation.brands.BrandsEvent
import ru.melrano.mobile.feature.taldavel.nfc.impl.sberwalletloyalty.presentation.brands.SberWalletLoyaltyBrandsV2Fragment
import ru.melrano.mobile.personaldata.impl.presentation.view.fragments.impl.ChooseAddressOnMapFragment
import search.SearchViewModel
import searchstate.SearchState
import selection.SelectionViewModel
import settingsstate.SettingsState
import settingsui.SettingsViewModel
import app.structure.StructurePieData
import structurescreen.StructureViewModel
import tokenizationui.TokenizationViewModel
import transfers.TransferViewModel
import uistate.MutableState
import uistate.MutableStateHolder
import widgets.WidgetFactory
import workflowui.WorkflowFragment

/**
 * The referent is stored untyped, and nothing ties it to caseIndex until invoke() casts it.
 */
class ValueSupplier(
    @JvmField val referent: Any?,
    @JvmField val caseIndex: Int,
) : Function0<Any?> {

    // Several small suppliers share this class; caseIndex selects which one runs.
    override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                val state = this.referent as TokenizationStatusPresenter
                // The fragment's router is cast to RouterImpl and started for result with the
                // statements-by-QR intent and request code 3252.
                val router = (state as WorkflowFragment).getRouter()
                val lazyIntent = (ServiceLocator.registry.get(EfsStatementsFeatureApi::class.java) as EfsStatementsFeatureApi)
                    .getLazyIntentForStatementsByQr()
                (router as RouterImpl).startForResult(lazyIntent, 3252)
                // The router is fetched again and given a listener built around the same referent,
                // which is installed after the start call.
                val resultRouter = (state as WorkflowFragment).getRouter()
                val listener = StatementsResultListener(state)
                (resultRouter as RouterImpl).setResultListener(listener)
                return Unit
            }
            1 -> {
                val args = (this.referent as DetailsCardTopHeaderFragment).arguments
                var cardData: CardData? = null
                if (args != null) {
                    // On SDK levels above 33 the card data comes from the BundleExtras helper.
                    // Otherwise it is read with getSerializable under "cardData" and a safe cast,
                    // so a value of another type becomes null.
                    val `value` = if (Build.VERSION.SDK_INT > 33) {
                        BundleExtras.getCardData(args)
                    } else {
                        args.getSerializable("cardData") as? CardData
                    }
                    cardData = `value` as CardData?
                }
                // If the arguments are null or hold no card data, the non-null assertion throws
                // NullPointerException.
                return cardData!!
            }
            // The repository result is returned directly, with no caching in this class.
            2 -> return (this.referent as PaymentScreen).repository.load()
            3 -> { (this.referent as TransferViewModel).events.post(null); return Unit }
            4 -> { (this.referent as SelectionViewModel).selected.value = null; return Unit }
            5 -> {
                val event = RatingEvent.CLOSED
                val viewModel = this.referent as RatingViewModel
                // The view model receives the CLOSED event, with null for both extra arguments,
                // before its dialog state is cleared.
                viewModel.onRatingEvent(event, null, null)
                viewModel.dialogState.update(null)
                return Unit
            }
            // Each call looks up the API in the registry again and returns a fresh getInteractor()
            // result.
            6 -> return (ServiceLocator.registry.get(FrequentTransfersApi::class.java) as FrequentTransfersApi).getInteractor()
            7 -> {
                val version = (this.referent as AppInfoProvider).getApplicationVersion()
                // The platform label is fixed to "ANDROID"; only the version comes from the
                // provider.
                return ClientInfo.App("ANDROID", version)
            }
            8 -> {
                // This repeats branch 1's lookup, with the same SDK split and non-null assertion,
                // for a different fragment type.
                val args = (this.referent as ClosedFundProductDetailsFragment).arguments
                var cardData: CardData? = null
                if (args != null) {
                    val `value` = if (Build.VERSION.SDK_INT > 33) {
                        BundleExtras.getCardData(args)
                    } else {
                        args.getSerializable("cardData") as? CardData
                    }
                    cardData = `value` as CardData?
                }
                return cardData!!
            }
            9 -> {
                val host = this.referent as DesignTextInputBaseField
                // A new ImageView is created on each call, using the host field's context.
                val trailing = ImageView(host.context)
                // The dimension is truncated by toInt, so 24.6 pixels becomes 24. The same size
                // caps both the width and the height.
                val targetSize = host.resources.getDimension(2131166730).toInt()
                with(trailing) {
                    setId(2131430055)
                    setMaxWidth(targetSize)
                    setMaxHeight(targetSize)
                    setScaleType(ImageView.ScaleType.CENTER)
                    setImportantForAccessibility(2)
                    // The same truncated dimension is applied as padding on all four sides.
                    val padding = resources.getDimension(2131166802).toInt()
                    setPadding(padding, padding, padding, padding)
                }
                return trailing
            }
            // The three strings are passed to the toggle resolver in this order, and its result is
            // returned as is.
            10 -> return (this.referent as BillsBasketFeature).toggles.resolve("BillsBasket", "BillsBasketShow", "BillsBasketUrl")
            11 -> {
                (this.referent as SberWalletLoyaltyBrandsV2Fragment).viewModel.onEvent(BrandsEvent.Reload)
                return Unit
            }
            12 -> {
                val params = (this.referent as MortgageLoanFormWorkflowActivity).intent.getStringExtra("EXTRA_FLOW_PATH")
                // A missing flow-path extra throws IllegalArgumentException instead of returning
                // null.
                return params ?: throw IllegalArgumentException("Экран запущен некорректно, EXTRA_FLOW_PATH не был передан")
            }
            // A new Ready.Content snapshot is built from the current isChecked value on each call.
            13 -> return SettingsState.Ready.Content((this.referent as SettingsViewModel).isChecked)
            14 -> {
                val presenter = this.referent as SearchViewModel
                (presenter.state as MutableStateHolder).value = SearchState.Loading
                val query = presenter.query
                presenter.query = query
                // The search runs in viewModelScope on the IO dispatcher, so it is cancelled when
                // the view model is cleared; the query it uses is the one read before launch.
                presenter.viewModelScope.launch(presenter.dispatchers.io()) {
                    presenter.search(query)
                }
                return Unit
            }
            15 -> return (ServiceLocator.registry.get(CoreFeatureApi::class.java) as CoreFeatureApi).getConfigProvider()
            16 -> {
                val repository = (ServiceLocator.registry.get(TaldaVelNfcTokenizationApi::class.java) as TaldaVelNfcTokenizationApi)
                    .getTokenizationRepository()
                val ref = this.referent as NfcInteractor
                // A new TokenizationViewModel is built on each call from the referent interactor
                // and a repository taken from the registry.
                return TokenizationViewModel(ref, repository)
            }
            // The pie state's current value is returned, or null when none is set.
            17 -> return ((this.referent as StructureViewModel).pieState as MutableStateHolder).value as StructurePieData?
            18 -> {
                val fragment = this.referent as ChooseAddressOnMapFragment
                val mapView: MapView = fragment.mapView
                // The map is reset first and then refreshed.
                mapView.reset()
                fragment.mapView.refresh()
                return Unit
            }
            // findViewById looks the button field up by id and yields null if the activity has no
            // view with that id.
            19 -> return (this.referent as SberIDSSOOfferActivity).findViewById<DesignButtonsField>(2131432639)
            20 -> return (this.referent as WidgetFactory).create()
            // The referent state's value is set to false.
            21 -> { (this.referent as MutableState).value = false; return Unit }
            22 -> {
                val fragment = this.referent as CompositeInfoBottomSheetFragment
                val analytics = fragment.analytics
                val source = fragment.source
                // The close is tracked with the fragment's source before the fragment is
                // dismissed.
                analytics.trackClose(source)
                fragment.dismiss()
                return Unit
            }
            23 -> {
                val args = (this.referent as CharityFundsFilterBottomSheetFragment).arguments
                if (args != null) {
                    // On SDK levels above 33 the helper reads the filters; below that,
                    // getParcelable with a safe cast turns a value of another type into null.
                    val parcelable = if (Build.VERSION.SDK_INT > 33) {
                        BundleExtras.getFundsFilters(args) as Parcelable?
                    } else {
                        args.getParcelable<Parcelable>("funds_filters") as? CharityFundsFilters
                    }
                    val filters = parcelable as CharityFundsFilters?
                    if (filters != null) {
                        return filters
                    }
                }
                // Null arguments or missing filters both end here with IllegalStateException.
                throw IllegalStateException("Не удалось загрузить фильтры")
            }
            else -> {
                // The fallback serves index 24 and anything outside 0 to 23. It returns an
                // immutable list of false values with the referent's size, so size 3 gives [false,
                // false, false] and an empty list gives an empty list.
                val size = (this.referent as ImmutableList<*>).size
                val list = ArrayList<Boolean>(size)
                for (i in 0 until size) {
                    list.add(false)
                }
                return ImmutableLists.toImmutable(list)
            }
        }
    }
}
