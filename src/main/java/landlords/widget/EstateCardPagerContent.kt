/*
 * Renders one page of the estate card pager. For a page index, it takes the card at that index
 * from the visible-estate content and draws the composable that matches the card's subtype. Each
 * branch builds a CardPagerPosition from the card count and from lambdas that read the shared
 * PagerState. It then wires the card's callbacks to the presenter. It must only be invoked while
 * the state content is a VisibleEstateWidgetDomainModel and the page lies within its cards.
 */
package landlords.widget

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import domain.SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel
import app.core.coroutines.LandlordsWidgetPresenter
import uistate.CardPagerPosition
import uistate.WidgetState.VisibleEstateState

/**
 * A new instance is created for each page every time the pager content composes, so it keeps no
 * state beyond the three references passed in.
 */
class EstateCardPagerContent(private val pagerState: PagerState, private val uiState: VisibleEstateState, private val viewModel: LandlordsWidgetPresenter) {
    @Composable
    operator fun invoke(pager: PagerScope, page: Int) {
        // The cast throws if the content is any other type. LandlordsWidget only reaches the pager
        // on its visible-estate branch, and the pager's page count is cards.size, so page stays
        // within 0 until cards.size.
        val widgetContent = uiState.content as VisibleEstateWidgetDomainModel
        val card = widgetContent.cards[page]
        // This is a statement, so a card of a subtype not listed here draws nothing.
        when (card) {
            is VisibleEstateWidgetDomainModel.EstateCard.ChooseStatusCard -> {
                // The lambdas read currentPage and currentPageOffsetFraction when they are called,
                // not when they are built, so the position follows the pager while it is being
                // swiped.
                val cardScale = CardPagerPosition(
                    widgetContent.cards.size,
                    { pagerState.currentPage },
                    { pagerState.currentPageOffsetFraction },
                )
                PlanCard(
                    null,
                    card,
                    cardScale,
                    { status -> viewModel.onPlanPressed(status) },
                    { first, second -> viewModel.onFixEstatePressed(first, second) },
                )
            }

            is VisibleEstateWidgetDomainModel.EstateCard.PlanToPassCard -> {
                val cardScale = CardPagerPosition(
                    widgetContent.cards.size,
                    { pagerState.currentPage },
                    { pagerState.currentPageOffsetFraction },
                )
                PlanToPassCard(
                    card,
                    cardScale,
                    { first, second -> viewModel.onRentInputClick(card, first, second) },
                    { first, second -> viewModel.onCrowdfundingInputClick(first, second) },
                )
            }

            is VisibleEstateWidgetDomainModel.EstateCard.RentInputPriceCard -> {
                val cardScale = CardPagerPosition(
                    widgetContent.cards.size,
                    { pagerState.currentPage },
                    { pagerState.currentPageOffsetFraction },
                )
                RentInputCard(
                    card,
                    cardScale,
                    { action -> viewModel.onPrimaryActionClick(action) },
                    { first, second -> viewModel.onPriceInputCardClick(first, second) },
                    { first, second -> viewModel.onPriceInputActionClick(first, second) },
                )
            }

            is VisibleEstateWidgetDomainModel.EstateCard.RentSavedPriceCard -> {
                val cardScale = CardPagerPosition(
                    widgetContent.cards.size,
                    { pagerState.currentPage },
                    { pagerState.currentPageOffsetFraction },
                )
                // Passes null in the second slot; the saved-price callback also hands the card
                // itself to the presenter.
                RecommendedRentCard(
                    card,
                    null,
                    cardScale,
                    { first, second -> viewModel.onSavedPriceActionClick(card, first, second) },
                    { first, second -> viewModel.onBackEarlierClick(first, second) },
                )
            }
        }
    }
}
