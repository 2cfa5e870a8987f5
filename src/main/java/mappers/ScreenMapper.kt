/*
 * Builds the tips details screen's whole UI model from the back end's model in one pass. The
 * preset amounts become chips and one of them is picked as selected; that chip then sets the pay
 * button's amount and title, the commission and the starting value of the own-amount dialog. The
 * payment tools become pay items, and the first of them is preselected. When there is no chosen
 * chip or no payment tool, the confirm button comes out disabled.
 */
package mappers

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.tips.impl.R
import tips.details.TipsChipItem
import tips.details.TipsChipType
import tips.details.TipsDetailsScreenPayUiModel
import tips.details.TipsDetailsScreenBottomButtonUiModel
import tips.details.TipsDetailsScreenChipsUiModel
import tips.details.TipsDetailsScreenChooseOwnTipsValueUiModel
import tips.details.TipsDetailsScreenHeaderUiModel
import tips.details.TipsDetailsScreenStarsUiModel
import tips.details.TipsDetailsScreenUiModel
import tips.details.TipsPayItem
import tips.model.TipsDetailsScreenModel
import java.math.BigDecimal

/** Makes the tips details screen's content of an employee's page, with the preset tip [selected] (its index). */
class ScreenMapper(private val resourceManager: ResourceManager) {

    internal fun map(model: TipsDetailsScreenModel, selected: Int?): TipsDetailsScreenUiModel {
        val values = model.tipsInfo.tipsValues
        // The caller's index wins; otherwise the first preset marked as default is used; otherwise
        // 0. For defaults [false, true, false] and a null selected, indexOfFirst gives 1. With no
        // default it gives -1, which takeIf turns into null, so the index falls back to 0.
        val selectedIndex = selected ?: values.indexOfFirst { it.selectedDefault }.takeIf { it >= 0 } ?: 0
        // Each preset becomes a chip, and every chip carries the same check box state,
        // defaultFeeSender. toPlainString writes the amount without exponent notation, so a
        // BigDecimal of 1E+3 shows as 1000.
        val chips = values.mapIndexed { index, value ->
            TipsChipItem(
                title = value.title,
                stringValue = value.value.toPlainString(),
                value = value.value,
                commission = value.commissionValue,
                type = TipsChipType.PRESET,
                isLoadingState = false,
                isSelected = index == selectedIndex,
                isCheckBoxVisible = false,
                isCheckBoxOn = model.tipsInfo.defaultFeeSender,
            )
        }
        // getOrNull leaves chosen null when the list is empty or the index lies outside it (say 5
        // with 3 chips). Then no chip shows as selected, the amount is zero and the confirm button
        // is disabled.
        val chosen = chips.getOrNull(selectedIndex)
        val amount = chosen?.value ?: BigDecimal.ZERO
        val payItems = model.paymentSection.paymentTools.map {
            TipsPayItem(it.id, it.value.toPlainString(), it.value, it.maskedName, 0, it.iconStyle, it.maskBalance)
        }
        // An empty confirm text from the back end falls back to the tips_pay string. The button's
        // current title appends the chosen chip's amount, so a base title "X" with a chip of 150
        // reads "X 150".
        val baseTitle = model.confirmButtonText.ifEmpty { resourceManager.getString(R.string.tips_pay) }
        // With no payment tool, the selected pay item is a placeholder of empty fields and zero,
        // and isPayItemValid is false.
        return TipsDetailsScreenUiModel(
            isInternalLoading = false,
            headerUiModel = TipsDetailsScreenHeaderUiModel(model.employeeInfo.name, model.employeeInfo.purpose, model.employeeInfo.imageUrl),
            chipsUiModel = TipsDetailsScreenChipsUiModel(chips.toImmutableList()),
            starsUiModel = TipsDetailsScreenStarsUiModel(
                model.feedbackSection.selectedNumber, "", persistentMapOf(), persistentMapOf(), persistentMapOf(), persistentMapOf(), persistentListOf(),
            ),
            payUiModel = TipsDetailsScreenPayUiModel(
                title = model.paymentSection.title.orEmpty(),
                checkBoxBaseText = model.tipsInfo.commissionWarning,
                checkBoxText = model.tipsInfo.commissionWarning,
                isCheckBoxOn = model.tipsInfo.defaultFeeSender,
                isCheckBoxVisible = false,
                commission = chosen?.commission ?: BigDecimal.ZERO,
                selectedPayItem = payItems.firstOrNull() ?: TipsPayItem("", "", BigDecimal.ZERO, "", 0, "", false),
                isPayItemValid = payItems.isNotEmpty(),
                payItemErrorHint = model.paymentSection.errorHint.orEmpty(),
                bottomSheetTitle = model.paymentSection.title.orEmpty(),
                payItems = payItems.toImmutableList(),
            ),
            bottomButtonUiModel = TipsDetailsScreenBottomButtonUiModel(
                disableConfirmButton = chosen == null || payItems.isEmpty(),
                forceUseBaseTitle = false,
                positiveButtonBaseTitle = baseTitle,
                positiveButtonCurrentTitle = if (chosen == null) baseTitle else "$baseTitle ${chosen.stringValue}",
                positiveButtonValue = amount,
                negativeButtonTitle = model.cancelButtonText,
            ),
            chooseOwnTipsValueUiModel = TipsDetailsScreenChooseOwnTipsValueUiModel(
                ownChipsTitle = model.tipsInfo.titleForDialogBox,
                processTipsValue = amount.toPlainString(),
                tipsValue = amount,
                isValidState = true,
                minMaxHint = model.tipsInfo.hintForDialogBox,
                minTipsValue = model.tipsInfo.tipsLimits.minAmount,
                maxTipsValue = model.tipsInfo.tipsLimits.maxAmount,
                errorHintTitle = model.tipsInfo.errorHintForDialogBox,
                confirmText = model.tipsInfo.confirmButtonText,
            ),
            animationLoaderUrl = model.animationLoaderUrl,
        )
    }
}
