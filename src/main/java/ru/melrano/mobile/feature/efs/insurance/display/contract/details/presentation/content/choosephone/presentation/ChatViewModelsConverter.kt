package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation

import android.view.View
import chatclick.ChatClickAction
import listitem.ListItemModel
import resolver.ResourceResolver
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain.InsuranceContractChat
import visual.IconRes
import visual.ImageStyle
import visual.ThemeAttr

/**
 * View models converter on chat view model.
 */
class ChatViewModelsConverter {

    /**
     * Transforms data based insurance chatModel to view models.
     *
     * @param chatData input insurance chatModel data, null when there is no chat
     * @param clickListener listener used to communicate the user's selection to the parent screen.
     */
    fun transform(
        chatData: InsuranceContractChat?,
        clickListener: InsuranceChoosePhoneBottomSheetDialogFragment.OnChatClickListener
    ): List<ListItemModel> {
        // No chat gives no row, so the caller's phones become the only items.
        if (chatData == null) return emptyList()
        // At most one chat row is produced. A null iconId falls back to the default chat drawable.
        return listOf(
            ListItemModel(
                title = chatData.title,
                subtitle = chatData.subtitle,
                leadingImage = IconRes(
                    chatData.iconId?.let(ResourceResolver::resolve) ?: ru.melrano.mobile.dsui_android_core.R.drawable.system_ic_chat
                ),
                imageStyle = ImageStyle(2130970343, 0),
                titleMaxLines = 3,
                subtitleTextColor = ThemeAttr(
                    resId = core.ui.R.attr.textColorPrimary
                ),
                // the chat item is always the last one in the list
                dividerVisibility = View.GONE,
                onClick = ChatClickAction(clickListener, chatData)
            )
        )
    }
}
