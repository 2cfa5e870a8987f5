/*
 * One Function1 implementation serves many unrelated callbacks. The constructor fixes a receiver
 * and an integer kind, and each invoke casts both the receiver and the incoming argument to the
 * types that kind expects before running one branch. The branches range from registering screen
 * widget parsers, factories and binders, through pushing values into LiveData and view models, to
 * toggling views and system bars and executing a request. No state is kept beyond the two
 * constructor fields, so an instance always runs the same branch on the same receiver.
 */
package merchant.review.widgets

import A4.H0
import A4.L0
import Q4.j0
import Z4.C_2
import Z4.y
import actionhandling.ActionHandlingComponent
import address.AddressState
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appevents.AppEvent
import contentviewer.ContentViewModel
import conversation.ConversationItem
import dataholder.DataHolder
import featuretoggle.SuggestsFeatureToggle
import g4.a1
import interactors.ProfileInteractor
import kotlin.jvm.internal.Ref
import loadablecell.LoadableCellModel
import loadablecell.LoadableCellView
import loadableimage.LoadableImageModel
import loadableimage.LoadableImageView
import loading.LoadingViewModel
import menuitems.MenuItem
import menuscreen.MenuViewModel
import network.RequestFactory
import networkhost.DefaultHost
import offerevents.OfferEvent
import offers.OffersViewModel
import passportscan.ScanState
import passportstep.PassportStep
import primestate.PromoScreenState
import productcell.ProductCell
import reflector.ReflectorContext
import reflector.ReflectorScope
import resultholder.ResultViewModel
import ru.melrano.feature.salutevision.impl.presentation.passport.PassportBlankFragment
import ru.melrano.mobile.feature.cardinfo.impl.presentation.requisites.CardInfoRequisitesDialogActivity
import ru.melrano.mobile.feature.efs.accounts.impl.view.di.inner.EfsViewAccountInnerApi
import ru.melrano.mobile.feature.efs.creditletter.impl.presentation.creditletterslist.view.CreditLettersListActivity
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchFragment
import ru.melrano.mobile.feature.messenger.media.impl.presentation.photo.MessageWithPhotoContentActivity
import ru.melrano.mobile.feature.messenger.money.requests.impl.presentation.MoneyRequestsViewModel
import ru.melrano.mobile.feature.payments.mybills.impl.presentation.add.address.GetAddressActivity
import ru.melrano.mobile.feature.premier.impl.map.presentation.view.OfficeMapFragment
import ru.melrano.mobile.feature.prime.impl.subscription.presentation.view.MsPrimeBasePromoFragment
import search.SearchViewModel
import starsrating.StarsRatingModel
import starsrating.StarsRatingView
import statementlist.StatementList
import statements.StatementItem
import statusmodel.StatusModel
import statusview.StatusView
import suggests.SuggestsModel
import suggests.SuggestsView
import systemui.SystemUi
import telecom.TelecomCommissionRepository
import telecomrequest.CommissionRequestData
import telecomresponse.CommissionResponse
import tiltanimation.TiltAnimationState
import timer.TimerViewModel
import events.UiAction
import uitask.ViewTask
import v3.q
import workflow.WorkflowConfigScope
import workflowdsl.WorkflowDsl
import workflowroutes.WorkflowRoutes
import y3.B

/**
 * Shared single-argument callback; [kind] selects which behaviour runs for [target].
 */
class CompositeLambdaHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch uses checked as casts, so a receiver or argument of the wrong type throws
     * ClassCastException instead of being skipped. Kinds 4, 7, 19, 20 and 21 return what their
     * last call produces, and the rest return Unit. Any kind outside 0 to 27, negatives included,
     * falls through to the final alpha branch.
     */
    override fun invoke(value: Any?): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                // Registers the SCR widget parsers, view factories and binders
                val reflector = value as ReflectorScope
                val registry = target as ScrWidgetRegistry
                // Four widgets are registered, each as a triple: a parser keyed by its SCR
                // component name, a view factory keyed by its model class and a binder keyed by
                // its view class. The StarsRating parser and the LoadableImage and LoadableCell
                // binders also receive the registry itself.
                reflector.componentParsers["SCRStarsRating"] = ScrWidgetRegistry.StarsRatingParser(registry)
                val viewFactories = reflector.viewFactories
                viewFactories[StarsRatingModel::class.java] = ScrWidgetRegistry.StarsRatingViewFactory()
                val viewBinders = reflector.viewBinders
                viewBinders[StarsRatingView::class.java] = ScrWidgetRegistry.StarsRatingViewBinder()
                val componentParsers = reflector.componentParsers
                componentParsers["SCRLoadableImage"] = ScrWidgetRegistry.LoadableImageParser()
                viewFactories[LoadableImageModel::class.java] = ScrWidgetRegistry.LoadableImageViewFactory()
                viewBinders[LoadableImageView::class.java] = ScrWidgetRegistry.LoadableImageViewBinder(registry)
                val suggestsToggle: SuggestsFeatureToggle =
                    registry.featureToggles.getFeatureToggle(SuggestsFeatureToggle::class.java)
                // Primary wins when both flags are on. Secondary applies only when primary is off,
                // and default applies when neither flag is on. The chosen function reference is
                // captured by the suggests factory at registration time.
                val suggestsViewProvider = if (suggestsToggle.isPrimarySuggestsEnabled()) {
                    ::primarySuggestsView
                } else if (suggestsToggle.isSecondarySuggestsEnabled()) {
                    ::secondarySuggestsView
                } else {
                    ::defaultSuggestsView
                }
                componentParsers["SCRSuggests"] = ScrWidgetRegistry.SuggestsParser()
                viewFactories[SuggestsModel::class.java] = ScrWidgetRegistry.SuggestsViewFactory(suggestsViewProvider)
                viewBinders[SuggestsView::class.java] = ScrWidgetRegistry.SuggestsViewBinder()
                componentParsers["SCRLoadableCell"] = ScrWidgetRegistry.LoadableCellParser()
                viewFactories[LoadableCellModel::class.java] = ScrWidgetRegistry.LoadableCellViewFactory()
                viewBinders[LoadableCellView::class.java] = ScrWidgetRegistry.LoadableCellViewBinder(registry)
                Unit
            }

            1 -> {
                val action = value as UiAction
                (target as ActionHandlingComponent).onAction.invoke(action)
                Unit
            }

            2 -> {
                value as Unit
                val fragment = target as PassportBlankFragment
                val scanState = fragment.requireViewModel().scanState
                // A missing scan state, or a state without a result, counts as not yet scanned:
                // the BLANK step is enabled, activated and started. Once a result exists, the same
                // three calls run in reverse. refreshState runs in both cases, after the step
                // change.
                if (scanState?.result == null) {
                    fragment.requireViewModel().enableStep(PassportStep.BLANK)
                    fragment.requireViewModel().setStepActive(true)
                    fragment.requireViewModel().startStep()
                } else {
                    fragment.requireViewModel().disableStep(PassportStep.BLANK)
                    fragment.requireViewModel().setStepActive(false)
                    fragment.requireViewModel().stopStep()
                }
                fragment.requireViewModel().refreshState()
                Unit
            }

            3 -> {
                val layerScope = value as H0
                val progress = ((target as TiltAnimationState).animatable.m as a1).a()
                layerScope.c(L0.n(1.0f, -15.0f, B.e.b(progress)))
                Unit
            }

            4 -> {
                val item = value as ConversationItem
                // The removal flag is recomputed from the interactor's checker for this
                // conversation id on every call, and the same mutated item is returned rather than
                // a copy.
                item.setIsNeedRemove(
                    (target as ProfileInteractor).removalChecker.isMarkedForRemoval(item.getConversationId())
                )
                item
            }

            5 -> {
                val scope = value as WorkflowConfigScope
                scope.addDependencies((target as EfsViewAccountInnerApi).workflowDependencies())
                Unit
            }

            6 -> {
                value as Unit
                (target as OfficeMapFragment).requireActivity().onBackPressed()
                Unit
            }

            7 -> {
                val requestRawData = value as CommissionRequestData
                // A request is built against DefaultHost on the fixed commission path with the raw
                // data as its body, and the CommissionResponse from execute is returned, so this
                // kind yields a response instead of Unit.
                val api = (target as TelecomCommissionRepository).api
                val host = DefaultHost
                (api.requestFactory as RequestFactory).newRequest(host)
                    .path("/payments/telecom/rest/getCommissionAndLocalAmount/v1")
                    .body(requestRawData)
                    .execute(CommissionResponse::class.java)
            }

            8 -> {
                val item = value as MenuItem.Action
                (target as MenuViewModel).onItemClick(item)
                Unit
            }

            9 -> {
                // A null argument throws NullPointerException at the !! assertion.
                val isLoading = (value as Boolean?)!!
                val fragment = target as ElriVexSearchFragment
                // While loading, the progress bar is shown and the empty text and both lists are
                // hidden. When loading ends, the progress bar becomes INVISIBLE, which keeps its
                // layout space, and the map objects list is shown again. Safe calls skip the
                // progress bar and the empty text when they are null.
                if (isLoading) {
                    fragment.progressBar?.visibility = View.VISIBLE
                    fragment.emptyStateText?.visibility = View.GONE
                    fragment.mapObjectsRecyclerView.visibility = View.GONE
                    fragment.dgisSuggestionsRecyclerView.visibility = View.GONE
                } else {
                    fragment.progressBar?.visibility = View.INVISIBLE
                    fragment.mapObjectsRecyclerView.visibility = View.VISIBLE
                }
                Unit
            }

            10 -> {
                val event = value as q
                (target as ContentViewModel).onEvent(event)
                Unit
            }

            11 -> {
                val semantics = value as C_2
                y.o(semantics, (target as ProductCell.Model).contentDescription)
                y.A(semantics, "cell_product")
                Unit
            }

            12 -> {
                val model = value as StatusModel
                val view = target as StatusView
                // The model is stored before the task is posted, so the task, which runs later
                // from the view's message queue, sees the new state.
                view.state = model
                view.post(ViewTask(view, 1))
                Unit
            }

            13 -> {
                // Places the placeable at the origin of the layout
                val placementScope = value as j0.a
                j0.a.e(placementScope, target as j0, 0, 0)
                Unit
            }

            14 -> {
                val text = value as String
                val fragment = target as MsPrimeBasePromoFragment
                // Blank text, such as an empty or all-space string, leaves the stored code and the
                // entered flag untouched, but the analytics event below still fires.
                if (!text.isBlank()) {
                    fragment.promoViewModel().enteredCode = text
                    fragment.promoViewModel().setCodeEntered(true)
                }
                val viewModel = fragment.promoViewModel()
                val screenName = viewModel.screenName()
                val screenState = (viewModel.state as LiveData<Any?>).value as PromoScreenState?
                val title = screenState?.subscription?.let { subscription ->
                    (StatementList(subscription.statements).firstOrNull() as StatementItem?)?.title
                } ?: ""
                viewModel.analytics.trackPromoOpened(screenName, title)
                Unit
            }

            15 -> {
                val isFullscreen = (value as Boolean?)!!
                val activity = target as MessageWithPhotoContentActivity
                // The activity is told of the change before the system bars are hidden or shown.
                activity.onFullscreenChanged(isFullscreen)
                if (isFullscreen) {
                    SystemUi.hideSystemBars(activity)
                } else {
                    SystemUi.showSystemBars(activity)
                }
                Unit
            }

            16 -> {
                // The error itself is not read. The result is cleared to null through setValue,
                // which LiveData allows only on the main thread.
                value as Throwable?
                ((target as ResultViewModel).result as MutableLiveData<Any?>).value = null
                Unit
            }

            17 -> {
                val creditLetterId = value as String?
                val activity = target as CreditLettersListActivity
                activity.creditLetterFeatureLauncher.open(activity, creditLetterId)
                Unit
            }

            18 -> {
                val items = value as List<*>?
                ((target as ScanState).items as MutableLiveData<Any?>).value = items
                Unit
            }

            19 -> {
                // The event's content is not used: any AppEvent reloads the holder's source, and
                // the load call's result is returned.
                value as AppEvent
                (target as DataHolder).source.load()
            }

            20 -> {
                value as Long
                // The tick value is ignored. The result is true only while a timer disposable
                // exists and is not yet disposed; for example, before a timer starts or after
                // disposal, every tick yields false.
                val disposable = (target as TimerViewModel).timerDisposable
                disposable != null && !disposable.isDisposed()
            }

            // The view model and the possibly null query are handed to the static helper, and its
            // result is returned.
            21 -> SearchViewModel.onQueryChanged(target as SearchViewModel, value as String?)

            22 -> {
                value as pr.c?
                ((target as LoadingViewModel).isLoading as MutableLiveData<Any?>).postValue(true)
                Unit
            }

            23 -> {
                // The maternal capital statement workflow is registered in the DSL under the fixed
                // gov-services path with two identifiers, using the target as context.
                WorkflowRoutes.register(
                    value as WorkflowDsl,
                    target as ReflectorContext,
                    "/gov-services/v1/mb/banking/products/gs/dcpext/application/wf",
                    "MaternalCapitalStatement",
                    "maternalCapitalStatement"
                )
                Unit
            }

            24 -> {
                val state = value as AddressState
                val activity = target as GetAddressActivity
                val addressField = activity.binding.addressField
                when (state) {
                    // Normal clears both flags but shows the same subtitle string as Empty, so
                    // only the flags tell those two states apart.
                    AddressState.Normal -> {
                        addressField.setError(false)
                        addressField.setSubtitleWarning(false)
                        addressField.setSubtitleText(activity.getString(2132025259))
                    }

                    AddressState.Empty -> {
                        addressField.setError(true)
                        addressField.setSubtitleWarning(true)
                        addressField.setSubtitleText(activity.getString(2132025259))
                    }

                    AddressState.Invalid -> {
                        addressField.setError(true)
                        addressField.setSubtitleWarning(true)
                        addressField.setSubtitleText(activity.getString(2132025265))
                    }

                    is AddressState.CountExceeded -> {
                        // CountExceeded passes its count as the format argument of its subtitle
                        // string.
                        addressField.setError(true)
                        addressField.setSubtitleWarning(true)
                        addressField.setSubtitleText(activity.getString(2132025268, state.count))
                    }
                }
                Unit
            }

            25 -> {
                val semantics = value as C_2
                // The Ref holder is read at call time, so the latest string stored in element is
                // used. A non-String element throws ClassCastException.
                y.o(semantics, (target as Ref.ObjectRef<*>).element as String)
                y.x(semantics, 0)
                Unit
            }

            26 -> {
                value as Set<*>?
                val viewModel = target as MoneyRequestsViewModel
                // The Set argument only triggers a recomputation; validity is checked against the
                // view model's selectedRecipients.
                val isValid = viewModel.validator.isValid(viewModel.selectedRecipients)
                val isContinueEnabled = viewModel.isContinueEnabled
                val current = isContinueEnabled.value
                // A null current value counts as false, and a value is posted only on change. For
                // example, with current null and isValid false nothing is posted, while with
                // current null and isValid true, true is posted.
                if ((current ?: false) != isValid) {
                    isContinueEnabled.postValue(isValid)
                }
                Unit
            }

            27 -> {
                val event = value as OfferEvent
                (target as OffersViewModel).events.value = event
                Unit
            }

            else -> {
                // A null alpha throws NullPointerException at the !! before the mask alpha is
                // applied.
                val alpha = value as Float?
                val view = (target as CardInfoRequisitesDialogActivity).cardInfoView
                view.setContentMaskAlpha(alpha!!)
                Unit
            }
        }
    }
}
