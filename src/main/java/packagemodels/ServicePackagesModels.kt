package packagemodels

import androidx.compose.ui.text.TextStyle
import ru.sber.nova.composecore.theming.NovaTokens

/** A text of the service packages' cards: what it says, in which token colour and style. */
data class LabelContent(
    val text: String,
    val color: NovaTokens,
    val style: TextStyle,
)

/** The icon shown above a card's prices, tinted with a token colour. */
data class DescriptionBadge(
    val icon: Int,
    val tint: NovaTokens,
)

/**
 * One service package's card: its service type (what a tap reports), whether it is the primary
 * (fixed-width) card of its row, its background, picture, badge and prices.
 */
data class ServicePackageItem(
    val serviceTypeId: Int,
    val isPrimary: Boolean,
    val cardBackground: NovaTokens,
    val imageUrl: String?,
    val descriptionBadge: DescriptionBadge?,
    val startingPrice: LabelContent,
    val price: LabelContent?,
)

/**
 * The service packages block: an optional title and the rows of cards; [expandable] cards are
 * raised, and [useCollapsingMode] lays the block out under a collapsing header.
 */
data class ServicePackagesState(
    val title: LabelContent?,
    val cards: List<List<ServicePackageItem>>,
    val expandable: Boolean,
    val useCollapsingMode: Boolean,
)
