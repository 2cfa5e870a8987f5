/*
 * Implements a one-argument function whose behaviour is chosen by kind, using the owner and extra
 * values captured at construction and the argument passed in. Each branch casts owner, extra and
 * arg to the types it expects, so a mismatch throws ClassCastException. Branches cover card-number
 * input, a screen-state intent, debounced loan actions, building saved addresses, an installment
 * click, price semantics, layout constraints and a list-item click. Every branch returns Unit
 * except kind 3, which returns a new AddressScreenState.Content.
 */
package app.workflow.textfield

import address.AddressPresenter
import addressui.AddressScreenState
import addressui.SavedAddress
import android.text.Editable
import android.text.InputFilter
import androidx.fragment.app.FragmentManager
import cardinput.CardInputState
import constraints.ConstrainScope
import constraints.ConstrainedReference
import constraints.HorizontalAnchorable
import constraints.MatchConstraints
import constraints.VerticalAnchorable
import dataprovider.ColorStateResolver
import dataprovider.ResolverFactory
import dimension.DimensionDescription
import strings.PairedStringFormatter
import installment.InstallmentItem
import installments.InstallmentList
import itemclick.ItemClickBinder
import layouttasks.ScopeTask
import listitem.ListItem
import loanaction.LoanActionType
import app.loan.LinkType
import pricestate.PriceViewState
import pricetext.InputText
import pricing.PriceFormatter
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoBodyFragment
import screen.ScreenIntent
import screen.ScreenViewModel
import screenstate.ScreenState
import semantics.SemanticsKt
import semantics.SemanticsScope
import textutils.TextUtils

public class DispatchLambda(
    public val kind: Int,
    public val owner: Any,
    public val extra: Any,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 6 falls through to the else branch.
        when (kind) {
            0 -> {
                // Stores the new card text on the view model and marks it valid before deciding
                // how to show it.
                val s = arg as String
                val vm = owner as TransferPullCardViewModel
                vm.cardNumber = s
                vm.setValid(true)

                val cardNumber = vm.cardNumber

                // A blank or null number resets the description to the default valid text and
                // leaves the editable unchanged.
                if (cardNumber.isNullOrBlank()) {
                    vm.description.update(CardInputState.ValidState(vm.defaultDescription))
                } else {
                    val editableField = extra as Editable

                    // Android applies input filters during replace, so they are saved, cleared and
                    // restored; this lets the whole formatted number be written without a length
                    // or character filter cutting it down.
                    val filters: Array<out InputFilter> = editableField.filters

                    editableField.filters = emptyArray<InputFilter>()
                    editableField.replace(0, editableField.length, cardNumber)
                    editableField.filters = filters

                    // Validation runs again only when an error is already shown, so the error can
                    // clear while the user corrects the number; in a valid state typing does not
                    // trigger validation.
                    if (vm.description.currentValue is CardInputState.ErrorState) {
                        vm.applyValidationResult(
                            vm.validationCallbacks.validate(TextUtils.getOnlyDigits(vm.cardNumber))
                        )
                    }
                }
            }
            1 -> {
                // arg is the new int value copied into the captured ScreenState, and the copy is
                // sent as a SetState intent.
                val type = arg as Int
                val siaClient = ScreenIntent.SetState(ScreenState.copy(extra as ScreenState, type, null, 255))
                (owner as ScreenViewModel).onIntent(siaClient)
            }
            2 -> {
                val action = arg as LoanActionType?
                val currentTimeMillis = System.currentTimeMillis()
                val fragment = owner as LoanInfoBodyFragment
                // clicks within 500 ms of the previous one are ignored
                if (currentTimeMillis - fragment.lastClickTime >= 500L) {
                    // The time is stored before checking the action, so even a null action starts
                    // a new 500 ms window. For example, with a last click at 1000 ms, a click at
                    // 1400 ms is ignored and a click at 1500 ms is handled.
                    fragment.lastClickTime = currentTimeMillis
                    if (action != null) {
                        when (action) {
                            LoanActionType.DETAILS -> {
                                fragment.navigator.showDetails(
                                    extra as FragmentManager,
                                    fragment.viewModel,
                                    action.payload
                                )
                                fragment.analyticPlugin.trackDetailsClick(action.analyticsName)
                            }
                            LoanActionType.URL -> {
                                val context = fragment.context
                                val link = action.link
                                // Both a context and a link are needed; when either is missing,
                                // nothing opens and no analytics event is sent.
                                if (context != null && link != null) {
                                    fragment.navigator.openUrl(context, link)
                                    fragment.analyticPlugin.trackLinkClick(action.analyticsName, LinkType.URL)
                                }
                            }
                            LoanActionType.DEEPLINK -> {
                                val link = action.link
                                if (link != null) {
                                    fragment.navigator.openDeeplink(link)
                                    fragment.analyticPlugin.trackLinkClick(action.analyticsName, LinkType.DEEPLINK)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
            3 -> {
                val presenter: AddressPresenter = owner as AddressPresenter

                val referenceGroup: ReferenceGroup = extra as ReferenceGroup

                // A missing title property gives a null title, while a missing label falls back to
                // an empty string.
                val titleProperty: PropertyValue? = referenceGroup.property["title"] as PropertyValue?
                presenter.title = if (titleProperty == null) null else titleProperty.strValue
                presenter.addressInputLabel = (referenceGroup.property["addressInputTextLabelOpen"] as PropertyValue?)
                    ?.strValue
                    ?: ""

                // The resolver is created once and its resources are used to build each address's
                // icon value.
                val colorStateResolver: ColorStateResolver = ResolverFactory.getDataProvider(presenter.dataContext)

                // One SavedAddress is appended per reference; description can stay null, while
                // title, entrance, apartment and comment default to empty strings.
                for (rv in referenceGroup.references) {
                    presenter.savedAddresses.add(
                        SavedAddress(
                            (rv.properties["title"] as PropertyValue?)?.strValue ?: "",
                            (rv.properties["description"] as PropertyValue?)?.strValue,
                            (rv.properties["entrance"] as PropertyValue?)?.strValue ?: "",
                            (rv.properties["apartment"] as PropertyValue?)?.strValue ?: "",
                            (rv.properties["comment"] as PropertyValue?)?.strValue ?: "",
                            PairedStringFormatter.format(
                                colorStateResolver.resolveResources(),
                                (rv.properties["icon"] as PropertyValue?)?.strValue,
                                (rv.properties["iconColor"] as PropertyValue?)?.strValue
                            )
                        )
                    )
                }

                // The returned state is built from the presenter's selection and options, not from
                // the addresses added above.
                return AddressScreenState.Content(presenter.selection, presenter.options, null, null, 28)
            }
            4 -> {
                val bnplInstallmentScheduleDialog = owner as InstallmentList.ClickHandler

                val bnplInstallmentScheduleHolder = extra as InstallmentItem

                // Passes the clicked item's value to the handler's callback.
                bnplInstallmentScheduleDialog.onItemClick.invoke(
                    bnplInstallmentScheduleHolder.value
                )
            }
            5 -> {
                val semantics = arg as SemanticsScope

                // arg is the semantics scope; it gets a fixed test tag and a content description
                // taken from the price text formatted with the owner's view state.
                SemanticsKt.setTestTag(semantics, "unsubs_showcase_category_card_header_price")
                val inputText = extra as InputText

                val description = inputText.value

                val sdkPriceViewStateResolver = owner as PriceViewState

                val resolvedString = PriceFormatter.format(sdkPriceViewStateResolver, description).text

                SemanticsKt.setContentDescription(semantics, resolvedString)
                return Unit
            }
            6 -> {
                // arg is the constraint scope. It is tied to the parent on both axes, then its
                // horizontal side is linked to owner's anchor and its vertical side to extra's
                // anchor.
                val scope = arg as ConstrainScope

                val verticalAnchor = scope.parent.verticalAnchor
                ConstrainScope.linkVertically(scope, verticalAnchor, verticalAnchor, 0.0f, 0.0f, 0.0f, 124)
                val horizontalAnchor = scope.parent.horizontalAnchor
                ConstrainScope.linkHorizontally(scope, horizontalAnchor, horizontalAnchor, 0.0f, 0.0f, 0.0f, 124)

                val reference = owner as ConstrainedReference
                HorizontalAnchorable.Defaults.linkTo(scope.horizontalSide, reference.horizontalAnchor, 0.0f, 6)
                VerticalAnchorable.Defaults.linkTo(
                    scope.verticalSide,
                    (extra as ConstrainedReference).verticalAnchor,
                    0.0f,
                    0.0f,
                    6
                )
                // Width follows the constraints, and a ScopeTask is queued on the scope's tasks.
                scope.setWidth(DimensionDescription(MatchConstraints.INSTANCE))
                scope.tasks.add(
                    ScopeTask(
                        scope,
                        4
                    )
                )
            }
            else -> {
                // owner handles the click and extra is the clicked ListItem.
                val deepLinkAction = owner as ItemClickBinder
                deepLinkAction.onClick.invoke(extra as ListItem)
            }
        }
        return Unit
    }
}
