/*
 * Top-level composables for the landlords widget. LandlordsWidget chooses between a notice card
 * and a horizontal pager of estate cards by the type of the state's content. The pager draws each
 * page through EstateCardPagerContent, and every page shares one PagerState. A LaunchedEffect
 * hands the requested landlords page to LandlordsWidgetCollector each time that request changes.
 * InfoCard is a separate rounded card that shows an icon beside text.
 */
package landlords.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import divider.Divider
import domain.SempLandlordsWidgetDomainModel
import domain.SempLandlordsWidgetDomainModel.CardSection.CardInfo
import domain.SempLandlordsWidgetDomainModel.VisibleEstateWidgetDomainModel
import pageloader.LocalPageLoader
import palette.DayCardBackground
import palette.NightCardBackground
import palette.resolveColor
import app.core.coroutines.LandlordsWidgetPresenter
import ru.sber.nova.composecore.theming.NovaTokens
import text.CardText
import theme.ThemeUtils
import uistate.WidgetState.VisibleEstateState

/**
 * End content padding of the pager, reused as end padding for the divider so that both leave the
 * same strip at the right edge.
 */
val CardSpacing = 24.dp

@Composable
fun LandlordsWidget(uiState: VisibleEstateState, viewModel: LandlordsWidgetPresenter) {
    val content = uiState.content
    // There is no else branch: visible-estate content with an empty card list, or any other
    // content type, renders nothing, so the pager is not composed with zero pages.
    when {
        content is SempLandlordsWidgetDomainModel.Notice -> FinalNoticeCard(
            null,
            content.info,
            { first, second -> viewModel.onNoticeAction(first, second) },
        )
        content is VisibleEstateWidgetDomainModel && content.cards.isNotEmpty() ->
            VisibleEstateContent(uiState = uiState, viewModel = viewModel)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun VisibleEstateContent(uiState: VisibleEstateState, viewModel: LandlordsWidgetPresenter) {
    // The page-count lambda casts the content each time it is read; the cast holds because this
    // composable is reached only from the visible-estate branch above.
    val pagerState = rememberPagerState(initialPage = 0) { (uiState.content as VisibleEstateWidgetDomainModel).cards.size }
    val pagerModifier = Modifier
        .fillMaxWidth()
        .padding(start = 8.dp)
        .height(431.dp)

    Box(modifier = pagerModifier) {
        // Pager is shown without overscroll effect
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // All pages share this pagerState. The 24dp end content padding minus the 8dp page
            // spacing leaves a 16dp slice of the next card visible beside the current one.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.align(Alignment.TopStart),
                contentPadding = PaddingValues(end = CardSpacing),
                pageSpacing = 8.dp,
            ) { index -> EstateCardPagerContent(pagerState, uiState, viewModel).invoke(this, index) }
        }

        // Read here in composable scope because a composition local's current value cannot be read
        // inside the LaunchedEffect coroutine.
        val pageLoader = LocalPageLoader.current

        // Loads the requested page each time the request in the state changes
        LaunchedEffect(uiState.landlordsPage) { LandlordsWidgetCollector(uiState, viewModel, pageLoader).collect() }

        // Centered and padded by CardSpacing at the end, so it sits at the middle of the area left
        // of the pager's end padding.
        if (uiState.showDivider) {
            Divider(
                0f,
                0,
                4,
                NovaTokens.K3.k2(),
                Modifier
                    .align(Alignment.Center)
                    .padding(end = CardSpacing),
            )
        }
    }
}

@Composable
fun InfoCard(modifier: Modifier = Modifier, cardInfo: CardInfo) {
    // The card background is chosen from the night mode reported for the current Context.
    val isNightMode = ThemeUtils.isNightMode(LocalContext.current)
    val backgroundColor = if (isNightMode) NightCardBackground else DayCardBackground
    // The clip comes before the background so the fill takes the 20dp rounded corners; in the
    // reverse order, the background would be drawn square.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp)
            .height(88.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(backgroundColor),
    ) {
        // The icon and text are both centered vertically within the 88dp height, inset 23dp from
        // each side.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 23.dp, end = 23.dp),
        ) {
            // Both the drawable and the tint come from cardInfo, with resolveColor turning its
            // iconColor into the tint.
            Icon(
                painter = painterResource(cardInfo.icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterVertically),
                tint = resolveColor(cardInfo.iconColor)
            )
            CardText(
                cardInfo.text,
                Modifier.align(Alignment.CenterVertically),
                3,
            )
        }
    }
}
