/*
 * Builds the action menu for a document from its DocumentMenuDetails, with up to three items:
 * rename, subscription toggle and remove, each added only when its flag is set and always in that
 * order. The rename and remove items carry dialog actions built from the document's type and
 * value, while the subscription item carries the shared ToggleDocumentSubscription action. Each
 * divider flag is worked out so that a divider appears under an item only when another item
 * follows it.
 */
package document.rename

import color.ThemeColor
import listitem.DefaultItem
import menusheet.ContentProvider
import penalties.documents.ShowRemoveDocumentDialog
import penalties.documents.ShowRenameDocumentDialog
import penalties.documents.ToggleDocumentSubscription
import uikit.IconProvider
import uikit.MenuContent

internal class DocumentMenuItemsProvider(
    private val documentDetails: DocumentMenuDetails
) : ContentProvider<MenuContent> {

    override fun invoke(): MenuContent {
        val items = mutableListOf<Any>()
        val item = documentDetails.value
        val type = documentDetails.type
        // The divider under rename shows only if a subscribe or remove item follows; with only
        // rename enabled, the menu holds a single item and no divider.
        if (documentDetails.isRenameEnabled) {
            items.add(
                DefaultItem(
                    id = "RenameId",
                    title = documentDetails.renameButtonName,
                    iconProvider = IconProvider.Image.Resource(R.drawable.dsb_ic_pencil, ThemeColor.of(2130970343)),
                    isWithDividerBottom = documentDetails.isSubscribeEnabled || documentDetails.isRemoveEnabled,
                    delegateAction = ShowRenameDocumentDialog(type, item),
                )
            )
        }
        // The icon reflects the current state: a prohibited bell when already subscribed, a plain
        // bell otherwise. The nullable title is passed on unchanged.
        if (documentDetails.isSubscribeEnabled) {
            items.add(
                DefaultItem(
                    id = "SubscribedId",
                    title = documentDetails.subscribeNameButton,
                    iconProvider = IconProvider.Image.Resource(
                        if (documentDetails.isSubscribed) R.drawable.dsb_ic_bell_prohibit else R.drawable.dsb_ic_bell,
                        ThemeColor.of(2130970343)
                    ),
                    isWithDividerBottom = documentDetails.isRemoveEnabled,
                    delegateAction = ToggleDocumentSubscription,
                )
            )
        }
        // Remove is last whenever present, so it sets no divider and uses a different theme color
        // from the other icons.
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
        // With all three flags false the content is an empty list, and toList hands the menu a new
        // list apart from the mutable builder.
        return MenuContent(items.toList())
    }
}
