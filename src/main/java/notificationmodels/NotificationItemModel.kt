package notificationmodels

import itemmodels.ItemCategory
import itemmodels.ItemPlacement
import itemmodels.SelectedProduct
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.TintableImage

/** The notifications item of the products summary: its [title] and [icon]. */
data class NotificationItemModel(
    override val category: ItemCategory,
    val id: String,
    val placement: ItemPlacement,
    val title: Text,
    val icon: TintableImage,
) : SelectedProduct
