package model

import ru.sber.nova.composecore.theming.NovaTokens
import state.ContextInfo
import state.PageIndicatorState

/**
 * The cards of the landlords widget, with what its card composables (`landlords.widget.CardComponents`)
 * show of each: texts, icons, the remote image and the option values.
 */
sealed interface CardModel {

    /** The plan's cards. */
    interface Plan : CardModel {

        /** A plan card: its [icon] tinted with [iconColor] and its [text]; tapping it opens the plan. */
        data class PlanCardInfo(val icon: Int, val iconColor: NovaTokens, val text: String) : Plan
    }

    /** The rent's cards. */
    interface Rent : CardModel {

        /** A step of the rent: each step is one card of the widget's pager. */
        interface Step : Rent {

            /** An [icon] with a [text] beside it (the cards' hints). */
            data class CardInfoBase(val icon: Int, val text: String)

            /** The settings button of a card: its [icon]. */
            data class PlanInfo(val icon: Int)

            /** A card's action button: its [text]. */
            data class ButtonInfo(val text: String)

            /** The step where one of three [options] is chosen; [selected] is the chosen option's value. */
            data class CheckCardInfo(
                val title: String,
                val hint: CardInfoBase,
                val options: List<Option>,
                val selected: PageIndicatorState,
                val buttonText: String,
            ) : Step {

                /** One choice: its [text] and the [value] it stands for. */
                data class Option(val text: String, val value: PageIndicatorState)
            }

            /** The step that asks to pass the plan: its [image], title, hint and button. */
            data class PlanToPassInfo(
                val title: String,
                val image: String,
                val settingsIcon: PlanInfo,
                val hint: CardInfoBase,
                val button: ButtonInfo,
            ) : Step, ContextInfo

            /** The step where the rent [price] is typed in; [buttonLabels] switch the field to editing and save it. */
            data class RentInputInfo(
                val title: String,
                val image: String,
                val settingsIcon: PlanInfo,
                val price: String,
                val buttonLabels: ButtonLabels,
                val hint: CardInfoBase,
                val buttonText: String,
            ) : Step, ContextInfo {

                /** The price field's labels while it is read-only ([editLabel]) and while it is edited ([saveLabel]). */
                data class ButtonLabels(val editLabel: String, val saveLabel: String)
            }

            /** The step that offers the recommended rent [price]. */
            data class RecommendedRentInfo(
                val title: String,
                val image: String,
                val settingsIcon: PlanInfo,
                val price: RecommendedState,
                val hint: CardInfoBase,
                val button: ButtonInfo,
            ) : Step, ContextInfo {

                /** The recommended price box: its [title] and [subtitle]. */
                data class RecommendedState(val title: String, val subtitle: String)
            }
        }
    }
}
