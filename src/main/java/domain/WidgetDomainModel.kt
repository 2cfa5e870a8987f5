package domain

import app.widget.EstateCardInfo
import kotlinx.collections.immutable.ImmutableList
import presentation.CardAction
import presentation.SelectedProduct
import ru.sber.nova.composecore.theming.NovaTokens

/** The landlords widget as the back end describes it and its presenter (`LandlordsWidgetPresenter`) shows it. */
sealed interface WidgetDomainModel {

    /** A card the widget shows. */
    interface Card {

        /** The widget's error card: its [image], [text] and background tint. */
        data class ErrorBanner(val image: Int, val text: String, val backgroundTint: NovaTokens) : Card
    }

    /** The widget with the client's [estates], one card each. */
    data class VisibleEstateWidget(val estates: ImmutableList<EstateCard>) : WidgetDomainModel {

        /** An estate's card; [product] is the estate it stands for. */
        sealed interface EstateCard : Card {
            val product: SelectedProduct

            /**
             * A change of a card that the presenter sends through the repository port: the [action] on the
             * estate [product]. Sent as a card, it names the estate, which stays active unless removed.
             */
            data class CardUpdateRequest(val product: SelectedProduct, val action: CardAction) : app.widget.EstateCard {
                override fun info(): EstateCardInfo = EstateCardInfo(product.id, product.name, action != CardAction.REMOVE)
            }

            /** The card of an estate that is let out. */
            data class EstateCardEntry(override val product: SelectedProduct) : EstateCard

            /** The card of an estate whose rent is being set up. */
            data class RentCard(override val product: SelectedProduct) : EstateCard

            /** The card of an estate the client wants to let out. */
            data class WantRentCard(override val product: SelectedProduct) : EstateCard

            /** The icon of a card's action button: its drawable resource. */
            data class ActionIcon(val icon: Int)

            /** A rent offer of a card: its [details] name where its action leads. */
            data class RentOffer(@JvmField val details: Details) {
                data class Details(@JvmField val target: estatecard.EstateTarget)
            }
        }
    }
}
