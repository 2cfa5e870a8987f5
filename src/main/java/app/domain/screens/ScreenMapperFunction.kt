/*
 * Combines five unrelated operations in one function object, whose invoke casts the three captured
 * values according to kind and runs the matching branch. Kind 0 picks a loan-details source by
 * loan type and toggles, kind 1 builds a service-packages state from a workflow field and its
 * style properties, kind 2 handles a selection or its fallback, kind 3 syncs text-field state, and
 * every other kind configures a workflow builder. No cast is checked in advance, so a wrong mix of
 * kind and captured values fails with a cast exception when invoked.
 */
package app.domain.screens

import BM0.WorkflowExtras
import EE6.SelectionItem
import Id3.WorkflowScreen
import NK0.WorkflowAnalyticsPlugin
import ON0.ApiProvider
import Qc3.LabelContent
import Qc3.ServicePackageButton
import Qc3.ServicePackagesState
import RE6.SelectionFallbackJob
import Tc3.ServiceStyles
import WN0.Presenter
import XE6.SelectionHandler
import g4.MutableState
import gP0.ResolverFactory
import h5.TextFieldValue
import app.loan.LoanType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nM0.WorkflowBuilder
import nw.SelectionFallback
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowEngineConfig
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField

/**
 * Набор преобразований, выбираемых по [kind]; захваченные значения лежат в [first], [second] и [third].
 */
class ScreenMapperFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Kinds 0 and 1 ignore param; kinds 2, 3 and the default branch cast it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                // first must be the interactor, second the loan id and third the loan type.
                val sources = (first as LoanDetailsInteractor).detailsSources
                val loanId = second as String
                val type = third as LoanType
                val toggle = sources.featureToggle
                var details: Any? = null
                // Only the car toggle or the mortgage toggle is consulted here; the mortgage
                // filter toggle checked by EfsLoanTypeFilter plays no part.
                if (type == LoanType.EKP_CAR_LOAN && toggle.isCarLoanEnabled()) {
                    details = sources.carLoanSource.fetchDetails(loanId)
                } else if (type == LoanType.MORTGAGE && toggle.isMortgageEnabled()) {
                    details = sources.mortgageSource.fetchDetails(loanId)
                }
                // If the type matches neither branch or its toggle is off, for example MORTGAGE
                // with mortgages disabled, details stays null and the !! throws a
                // NullPointerException.
                return details!!
            }
            1 -> {
                // first is the workflow field and second its property map keyed by style names;
                // third is read further down as the screen.
                val field = first as WorkflowField
                val properties = second as Map<String, PropertyValue>
                val title = field.title
                // A null title gives no label at all; each style lookup receives the property's
                // string value, or null when absent, together with a default name such as body1.
                val titleLabel = if (title != null) {
                    LabelContent(
                        title,
                        ServiceStyles.textStyle(properties["titleStyle"]?.strValue, "body1"),
                        ServiceStyles.textColor(properties["titleColor"]?.strValue, "primary")
                    )
                } else {
                    null
                }
                val description = field.description
                val descriptionLabel = if (description != null) {
                    LabelContent(
                        description,
                        ServiceStyles.textStyle(properties["descriptionStyle"]?.strValue, "caption"),
                        ServiceStyles.textColor(properties["descriptionColor"]?.strValue, "secondary")
                    )
                } else {
                    null
                }
                val background = ServiceStyles.backgroundColor(properties["backgroundStyle"]?.strValue, "cardTranslucent2")
                val divider = ServiceStyles.divider(properties["divider"]?.strValue)
                // shadow is false when the property or its boolean value is missing.
                val shadow = properties["shadow"]?.boolValue ?: false
                val iconName = properties["icon"]?.strValue
                val screen = third as WorkflowScreen
                // The icon is resolved only when an icon name is present, and the screen is cast
                // to Presenter for its resources, so third must implement both types.
                val icon = if (iconName != null) {
                    ServiceStyles.icon(ResolverFactory.from((screen as Presenter).resources).iconResolver(), iconName)
                } else {
                    null
                }
                val buttonText = properties["buttonText"]?.strValue
                // Without buttonText there is no button, and the button style properties are never
                // read.
                val button = if (buttonText != null) {
                    val buttonLabel = LabelContent(
                        buttonText,
                        ServiceStyles.textStyle(properties["buttonTextStyle"]?.strValue, "specialBody"),
                        ServiceStyles.textColor(properties["buttonTextColor"]?.strValue, "primary")
                    )
                    val buttonBackground = ServiceStyles.buttonBackground(properties["buttonBackgroundStyle"]?.strValue)
                    ServicePackageButton(buttonLabel, buttonBackground, false)
                } else {
                    null
                }
                // The list argument is always empty in this branch.
                return ServicePackagesState(
                    titleLabel,
                    descriptionLabel,
                    icon,
                    emptyList(),
                    button,
                    background,
                    divider,
                    shadow
                )
            }
            2 -> {
                // A non-null item goes to the handler in second; null launches the fallback job
                // for the SelectionFallback in third on the CoroutineScope in first.
                val item = param as SelectionItem?
                if (item != null) {
                    (second as SelectionHandler).select(item)
                } else {
                    val job = SelectionFallbackJob(third as SelectionFallback, null)
                    (first as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            3 -> {
                val newTextFieldValueState = param as TextFieldValue
                (second as MutableState<TextFieldValue>).value = newTextFieldValueState
                val text = third as MutableState<String>
                // The comparison reads the old string before it is overwritten, so the callback in
                // first fires only on real text changes; a cursor or selection move keeps the text
                // and triggers nothing.
                val isSameText = text.value == newTextFieldValueState.annotatedString.text
                val annotatedString = newTextFieldValueState.annotatedString
                text.value = annotatedString.text
                if (!isSameText) {
                    (first as (String) -> Any?).invoke(annotatedString.text)
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so an unexpected kind fails the cast
                // unless param is a WorkflowBuilder.
                val builder = param as WorkflowBuilder
                builder.setApiProvider(first as ApiProvider)
                builder.setEngineConfig(second as WorkflowEngineConfig)
                builder.setAnalyticsPlugin(third as WorkflowAnalyticsPlugin)
                builder.setExtras(WorkflowExtras(emptyMap()))
                return Unit
            }
        }
    }
}
