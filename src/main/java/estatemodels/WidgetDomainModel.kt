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
        }
    }
}
