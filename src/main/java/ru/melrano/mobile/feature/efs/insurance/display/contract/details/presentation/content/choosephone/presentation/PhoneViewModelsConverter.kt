package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation

import android.view.View
import listitem.ListItemModel
import phoneclick.PhoneClickAction
import resolver.ResourceResolver
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain.InsuranceContractPhones
import visual.IconRes
import visual.ImageStyle
import visual.ThemeAttr

/**
 * View models converter on phone view models.
 */
class PhoneViewModelsConverter {

    /**
     * Transforms data based insurance phones to view models.
     *
     * @param insuranceContractPhones list of phones
     * @param isOnceElement           is there are no elements after phones
     * @param clickListener           listener used to communicate the user's phone choice to the parent screen.
     */
    fun transform(
        insuranceContractPhones: InsuranceContractPhones,
        isOnceElement: Boolean,
        clickListener: InsuranceChoosePhoneBottomSheetDialogFragment.OnPhoneClickListener
    ): List<ListItemModel> {
        // For an empty phone list lastIndex is -1 and mapIndexed produces no items, so the divider
        // check never runs.
        val lastIndex = insuranceContractPhones.phones.lastIndex
        return insuranceContractPhones.phones.mapIndexed { index, insuranceContractPhone ->
            with(insuranceContractPhone) {
                // The divider is hidden only on the last phone, and only when nothing follows. For
                // example, with 3 phones and no chat, indices 0 and 1 show a divider and index 2
                // hides it. With a chat row after them, all three show it.
                ListItemModel(
                    title = title,
                    subtitle = number,
                    leadingImage = IconRes(
                        iconId = iconId?.let(ResourceResolver::resolve) ?: ru.melrano.mobile.feature.efs.insurance.display.contract.details.impl.core.ui.R.drawable.sbds_ic_landline_to
                    ),
                    imageStyle = ImageStyle(2130970343, 0),
                    titleMaxLines = 3,
                    subtitleTextColor = ThemeAttr(
                        resId = core.ui.R.attr.textColorPrimary
                    ),
                    dividerVisibility = if (isOnceElement && index == lastIndex) View.GONE else View.VISIBLE,
                    onClick = PhoneClickAction(clickListener, insuranceContractPhones, insuranceContractPhone)
                )
            }
        }
    }
}
