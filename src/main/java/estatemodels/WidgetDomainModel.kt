package estatemodels

import estatecard.EstateCardStatus

/** The landlords widget's domain model, as the widget's card pieces read it. */
sealed interface WidgetDomainModel {

    /** The widget with its estate cards. */
    interface VisibleEstateWidget : WidgetDomainModel {

        /** One estate card of the widget. */
        interface EstateCard {

            /** A card's state: its [status]. */
            data class EstateCardState(val status: EstateCardStatus)

            /** The part of a card whose tap acts on the card's estate. */
            interface CardClickTarget : domain.WidgetDomainModel.Card

            /** A card's footer, whose button acts on the card's estate. */
            interface CardFooterTarget : domain.WidgetDomainModel.Card
        }
    }
}
