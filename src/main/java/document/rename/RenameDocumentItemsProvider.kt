/*
 * Builds a document's menu with a header showing its name and description, then an optional
 * banner, then rename and remove actions gated by their flags. There is no subscription item here,
 * so the rename divider depends only on whether remove follows.
 */
package document.rename

import color.ThemeColor
import listitem.BannerItem
import listitem.DefaultItem
import menusheet.ContentProvider
import penalties.documents.ShowRemoveDocumentDialog
import penalties.documents.ShowRenameDocumentDialog
import uikit.IconProvider
import uikit.MenuContent
import uikit.Text

internal class RenameDocumentItemsProvider(
    private val documentDetails: DocumentMenuDetails
) : ContentProvider<MenuContent> {

    override fun invoke(): MenuContent {
        val items = mutableListOf<Any>()
        val item = documentDetails.value
        val type = documentDetails.type
        // The header is always first and has no icon or action, so even with every flag off and no
        // banner the menu holds this one item.
        items.add(
            DefaultItem(
                id = "TextId",
                title = Text.Plain(documentDetails.name),
                description = Text.Plain(documentDetails.description),
            )
        )
        // The banner is added only when bannerText is non-null, and it sits between the header and
        // the actions.
        documentDetails.bannerText?.let {
            items.add(
                BannerItem(
                    id = "BannerId",
                    text = BannerItem.Content(it, BannerItem.Content.Kind.Default),
                    style = BannerItem.Style(BannerItem.Background, BannerItem.Accent),
                )
            )
        }
        // The divider under rename appears only when the remove item comes next.
        if (documentDetails.isRenameEnabled) {
            items.add(
                DefaultItem(
                    id = "RenameId",
                    title = documentDetails.renameButtonName,
                    iconProvider = IconProvider.Image.Resource(
                        R.drawable.dsb_ic_pencil, ThemeColor.of(2130970343)
                    ),
                    isWithDividerBottom = documentDetails.isRemoveEnabled,
                    delegateAction = ShowRenameDocumentDialog(type, item),
                )
            )
        }
        // Remove is always last, so it needs no divider.
        if (documentDetails.isRemoveEnabled) {
            items.add(
                DefaultItem(
                    id = "RemoveId",
                    title = documentDetails.removeButtonName,
                    iconProvider = IconProvider.Image.Resource(
                        R.drawable.dsb_ic_trash_outline, ThemeColor.of(2130970374)
                    ),
                    delegateAction = ShowRemoveDocumentDialog(type, item),
                )
            )
        }
        return MenuContent(items.toList())
    }
}
