/*
 * Renders the client detail screen with Jetpack Compose. ClientDetailScreen looks up the module
 * API, collects the view model's screen state, and shows a loading spinner, the dashboard content
 * or a short error. ClientDetailContent builds one vertically scrolling column from a
 * ClientDashboard: an avatar card with a badge, the name, a row of action buttons, an optional
 * hint banner, a horizontally scrolling strip of payment tiles and a section of financial stat
 * rows. Button taps travel back up as (url, title) pairs to viewModel.select, and the toolbar's
 * back action goes to viewModel.back. Many blocks replace their children's semantics with one
 * content description, so a screen reader reads each block as a single unit.
 */
@file:JvmName("ClientDetailScreenKt")

package app.callback2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.asStateFlow
import ru.sber.nova.components.icon.Icon
import ru.sber.nova.composecore.sectionheader.base.SectionHeader
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.textString
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.di.SempMyClientsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.models.presentation.SempClientDetailScreenState
import app.dashboard.model.ClientDashboard
import app.dashboard.model.ClientDashboard.AchievementHints
import app.dashboard.model.ClientDashboard.Button
import app.dashboard.model.ClientDashboard.FinStats
import app.dashboard.model.ClientDashboard.FinStats.FinStatsCard
import app.dashboard.model.ClientDashboard.PaymentInfo
import avatar.ClientAvatar
import common.ScreenLifecycle
import common.ShortError
import iconsupport.resolve
import icons.IconResolver
import icons.IconStyle
import imagemodel.ImageModel
import images.ClientCardInfo
import images.ImageRequest
import locator.ServiceLocator
import remoteimage.RemoteImage
import typography.LocalAppTypography
import toolbar.NavigationToolbar
import toolbar.rememberToolbarState
import typography.BodyText
import typography.ButtonText
import typography.CaptionText
import typography.HeadlineText
import typography.LabelText
import typography.SecondaryText
import typography.ValueText
import clientdetails.SempClientDetailViewModel as ClientDetailViewModel

/**
 * Shows an achievement hint as a tinted, rounded banner with a one-line title and up to three
 * subtitle lines. Screen readers hear the title and subtitle joined by a space, because the
 * semantics of the texts inside are cleared.
 */
@Composable
internal fun InfoBlock(achievement: AchievementHints) {
    // Fill and border both use the brand accent color, at 12% and 8% alpha, over matching 20dp
    // rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 4.dp)
            .background(NovaTokens.accentBrand.color().copy(alpha = 0.12f), RoundedCornerShape(20.dp))
            .border(1.dp, NovaTokens.accentBrand.color().copy(alpha = 0.08f), RoundedCornerShape(20.dp))
            .clearAndSetSemantics { contentDescription = "${achievement.title} ${achievement.subtitle}" },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill set to true makes this inner row take all the width the outer row has
        // left.
        Row(
            modifier = Modifier
                .weight(1f, true)
                .padding(start = 8.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.padding(start = 4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            ) {
                BodyText(
                    achievement.title,
                    modifier = Modifier.padding(vertical = 8.dp),
                    maxLines = 1
                )
                CaptionText(
                    achievement.subtitle,
                    modifier = Modifier.padding(top = 2.dp),
                    maxLines = 3
                )
            }
        }
    }
}

/**
 * Draws a circular badge of the given size from the image reference in text. Because remember has
 * no key, the failure flag survives recomposition and is kept even if text later changes while the
 * composable stays in composition.
 */
@Composable
private fun ValueField(text: String, weight: Dp) {
    // Set once the image fails to load; the badge is then hidden.
    val isVisible = remember { mutableStateOf(false) }
    if (!isVisible.value) {
        // The background is drawn before the clip and the padding, so the circle covers the full
        // size while the image sits 4dp inside it. With the 38dp size used by ClientCard, the
        // image gets 38 - 2 × 4 = 30dp.
        Box(
            modifier = Modifier
                .size(weight)
                .background(NovaTokens.backgroundPrimary.color(), CircleShape)
                .clip(CircleShape)
                .padding(4.dp),
            contentAlignment = Alignment.BottomEnd,
        ) {
            // A null content description keeps the badge out of accessibility. onError flips the
            // flag, so the next recomposition skips the whole box.
            RemoteImage(
                model = ImageModel.Builder().value(text).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                onError = { isVisible.value = true },
            )
        }
    }
}

/**
 * Fills its slot with the avatar surface color and centers the text. ClientCard uses it as both
 * the placeholder and the error content of the avatar image. The empty clearAndSetSemantics block
 * stops the text from being announced.
 */
@Composable
private fun Caption(text: String) {
    Box(
        Modifier
            .clearAndSetSemantics { }
            .fillMaxSize()
            .background(NovaTokens.surfaceAvatar.color()),
        contentAlignment = Alignment.Center,
    ) {
        LabelText(text)
    }
}

/**
 * Builds the avatar area: a 92dp image slot with a small badge over its bottom-end corner. name is
 * used as the image URL, shortName as the badge image reference, and voiceOver as the text shown
 * while loading or after a failure. ClientDetailContent passes avatarUrl, badgeUrl and initials in
 * that order.
 */
@Composable
internal fun ClientCard(
    info: ClientCardInfo,
    name: String,
    shortName: String,
    voiceOver: String
) {
    val imageModifier = Modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(20.dp))
        .background(NovaTokens.backgroundSecondary.color())
    val request = ImageRequest(
        url = name,
        modifier = imageModifier,
        contentDescription = null,
        placeholder = { Caption(voiceOver) },
        error = { Caption(voiceOver) },
    )
    // Both children align bottom-end. The avatar box is 92dp plus 11.5dp on each side and 6dp
    // below, which makes it 115 by 98dp. The 38dp badge therefore spans 77 to 115dp across and 60
    // to 98dp down, overlapping the avatar's lower right corner.
    Box(contentAlignment = Alignment.BottomEnd) {
        Box(
            modifier = Modifier
                .padding(start = 11.5.dp, end = 11.5.dp, bottom = 6.dp)
                .size(92.dp)
        ) {
            // The avatar itself is drawn by the Content call on info, which receives the request
            // built above.
            info.Content(request)
        }
        ValueField(shortName, 38.dp)
    }
}

/**
 * One equal-width tile in the action row, with the icon pinned to the top and one centered title
 * line at the bottom. A tap passes the button's url and title to onClick, which
 * ClientDetailContent wires to onSelect.
 */
@Composable
private fun RowScope.ActionItem(
    button: Button,
    icon: Icon,
    onClick: (String, String) -> Unit
) {
    // Weight with fill gives every tile in the row an equal share of the width, and fillMaxHeight
    // takes the 90dp set by the parent row. The clip comes before clickable so the ripple stays
    // inside the rounded corners. The title is the only text announced.
    Box(
        Modifier
            .weight(1f, true)
            .fillMaxHeight()
            .clip(RoundedCornerShape(20.dp))
            .background(NovaTokens.surfaceButton.color(), RoundedCornerShape(20.dp))
            .border(1.dp, NovaTokens.borderButton.color(), RoundedCornerShape(20.dp))
            .clickable(enabled = true, role = Role.Button) { onClick(button.url, button.title) }
            .clearAndSetSemantics { contentDescription = button.title }
    ) {
        MaterialIcon(
            painter = painterResource(icon.resId),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(36.dp)
                .align(Alignment.TopCenter),
            tint = NovaTokens.contentPrimary.color(),
        )
        ButtonText(
            button.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp, 8.dp, 12.dp, 12.dp)
                .align(Alignment.BottomCenter),
            maxLines = 1,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Full-screen loading state: a progress spinner centered on the loading background, shown while
 * the screen state is Loading.
 */
@Composable
private fun LoadingPlaceholder() {
    Box(
        Modifier
            .fillMaxSize()
            .background(NovaTokens.backgroundLoading.color())
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = NovaTokens.accentProgress.color(),
        )
    }
}

/**
 * One stat line: an avatar, the caption on the left, the value right-aligned, an optional
 * description below, and a divider when enabled. DetailSection passes the avatar URL as label, the
 * initials as value and the client name as caption, so each row repeats the client avatar beside
 * the stat. Screen readers hear the caption, value and description joined by spaces.
 */
@Composable
private fun DetailRow(
    info: ClientCardInfo,
    label: String,
    value: String,
    caption: String,
    row: FinStatsCard,
    enabled: Boolean
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 14.dp, end = 16.dp)
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = "$caption ${row.value} ${row.description}" }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 36dp avatar plus the 12dp arrangement gap equals the 48dp start inset of the
            // divider below, so dividers begin under the text column, not under the avatar.
            ClientAvatar(
                info,
                label,
                value,
                36.dp,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(NovaTokens.surfaceAvatar.color())
            )
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterVertically)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // In a Row, weighted children are measured last, so the value gets its full
                    // width first and a long caption is cut to one line instead of pushing the
                    // value off.
                    BodyText(caption, modifier = Modifier.weight(1f, true), maxLines = 1)
                    Spacer(modifier = Modifier.width(12.dp))
                    ValueText(row.value, maxLines = 1, textAlign = TextAlign.End)
                }
                // isBlank skips empty and whitespace-only descriptions, so such a row stays one
                // line tall.
                if (!row.description.isBlank()) {
                    CaptionText(row.description, maxLines = 2)
                }
            }
        }
        // DetailSection sets enabled to false only for the last card, so dividers separate rows
        // without one trailing after the list.
        if (enabled) {
            Divider(
                modifier = Modifier.padding(start = 48.dp, top = 16.dp),
                thickness = DividerDefaults.Thickness,
                color = NovaTokens.contentSecondary.color().copy(alpha = 0.05f),
            )
        }
    }
}

/**
 * A card with a section header and one DetailRow per financial stat card. Each row gets the client
 * theme, avatar URL, name and initials passed down from ClientDetailContent.
 */
@Composable
private fun DetailSection(
    section: FinStats,
    info: ClientCardInfo,
    header: String,
    subtitle: String,
    voiceOver: String,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .background(NovaTokens.surfaceCard.color(), RoundedCornerShape(16.dp))
            .padding(vertical = 8.dp)
    ) {
        // The visible header goes through textString. Its semantics are replaced by the raw title
        // marked as a heading, so screen readers can navigate to it.
        SectionHeader(
            textString(section.header.title),
            modifier = Modifier
                .fillMaxWidth()
                .background(NovaTokens.backgroundSecondary.color())
                .clearAndSetSemantics {
                    contentDescription = section.header.title
                    heading()
                }
        )
        // With three cards, indices 0 and 1 get true and index 2 gets false, so two dividers are
        // drawn. An empty list draws only the header and the 24dp spacer.
        section.finStatsCards.forEachIndexed { index, item ->
            DetailRow(info, header, voiceOver, subtitle, item, index != section.finStatsCards.lastIndex)
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Entry point of the screen. It resolves the module API, takes the icon resolver and card theme
 * from it, collects the view model state and picks the composable for the current state.
 */
@Composable
fun ClientDetailScreen(
    viewModel: ClientDetailViewModel,
    clientId: String
) {
    // remember without keys runs this lookup, and the two below, only on first composition; later
    // recompositions reuse the same objects.
    val service = remember { ServiceLocator.get(SempMyClientsInnerApi::class.java) }
    // The !! requires iconResolver to return non-null; a null throws NullPointerException during
    // the first composition, before any state is shown.
    val iconRes = remember { service.iconResolver() }!!
    val theme = remember { service.selfEmployedTheme() }
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED. state is
    // a delegated property, so Kotlin cannot smart-cast it, and the branches below cast it
    // explicitly.
    val state by viewModel.screenState.asStateFlow().collectAsStateWithLifecycle()
    // Loading for clientId is handed to ScreenLifecycle as its onCreate callback, not run directly
    // during composition.
    ScreenLifecycle(onCreate = { viewModel.load(clientId) })
    when (state) {
        is SempClientDetailScreenState.Loading -> LoadingPlaceholder()
        is SempClientDetailScreenState.Success -> {
            // theme is asserted non-null only here, so a missing theme fails when the Success
            // content is first shown, not during Loading.
            ClientDetailContent(
                (state as SempClientDetailScreenState.Success).item,
                theme!!,
                iconRes,
                onSelect = { url, title -> viewModel.select(url, title) },
                onBack = { viewModel.back() }
            )
        }
        is SempClientDetailScreenState.Error -> {
            (state as SempClientDetailScreenState.Error).item?.let { error ->
                ShortError(error, { viewModel.retry(it) }, { viewModel.dismiss() })
            }
        }
    }
}

/**
 * A fixed 142 by 120dp tile for one payment: the amount and currency on one ellipsized line, and
 * the label on up to two lines. ClientGroupCard passes amount, currency, label and
 * contentDescription in that order. The last one becomes the only text screen readers get.
 */
@Composable
private fun InfoTile(name: String, shortName: String, voiceOver: String, subtitle: String) {
    Column(
        Modifier
            .width(142.dp)
            .height(120.dp)
            .background(NovaTokens.surfaceTile.color(), RoundedCornerShape(12.dp))
            .padding(12.dp)
            .clearAndSetSemantics { contentDescription = subtitle },
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // The currency is prefixed with a space, so amount "1200" and currency "RUB" show as "1200
        // RUB", with the amount in the primary color and the currency in the secondary color.
        val amount = buildAnnotatedString {
            withStyle(SpanStyle(color = NovaTokens.contentPrimary.color())) {
                append(name)
            }
            withStyle(SpanStyle(color = NovaTokens.contentSecondary.color())) {
                append(" $shortName")
            }
        }
        // The text is limited to one line with an ellipsis, and the currency comes last, so it is
        // the part cut off first when the amount is long.
        Text(
            amount,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.bodyRegular,
        )
        SecondaryText(
            voiceOver,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 2,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * A card with a heading and a horizontally scrolling strip holding one payment tile per entry in
 * summary.payments, in list order.
 */
@Composable
private fun ClientGroupCard(summary: PaymentInfo) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(8.dp, 4.dp, 8.dp, 4.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(NovaTokens.surfaceCard.color())
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
    ) {
        // The header's semantics collapse to the title marked as a heading; the subtitle is shown
        // on screen but not announced.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    contentDescription = summary.header.title
                    heading()
                }
                .padding(16.dp, 12.dp, 16.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            HeadlineText(summary.header.title)
            CaptionText(summary.header.subtitle)
        }
        // horizontalScroll lets the fixed 142dp tiles extend past the card width; the strip
        // scrolls only when they do not all fit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {
            // The 8dp edge spacer plus the 8dp arrangement gap puts the first tile 16dp from the
            // start, in line with the header's 16dp padding. The same 16dp follows the last tile.
            // With no payments, the strip is just 8 + 8 + 8 = 24dp of blank space.
            Spacer(modifier = Modifier.width(8.dp))
            for (payment in summary.payments) {
                InfoTile(payment.amount, payment.currency, payment.label, payment.contentDescription)
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * Lays out the loaded dashboard in a Scaffold with a navigation toolbar. The order is: avatar card
 * and name, action buttons, optional achievement hint, payment strip, then financial stats, all in
 * one vertical scroll. onSelect receives the url and title from action tiles, and onBack is wired
 * to the toolbar.
 */
@Composable
private fun ClientDetailContent(item: ClientDashboard, theme: ClientCardInfo,
                                icons: IconResolver, onSelect: (String, String) -> Unit, onBack: () -> Unit) {
    val toolbarState = rememberToolbarState()
    val scrollState = rememberScrollState()
    val background = NovaTokens.backgroundPrimary.color()
    // Only the Scaffold's top padding is applied to the content, so the scrolling column extends
    // to the bottom edge. The content color is set to the same color as the background.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Surface(color = background) {
                NavigationToolbar(toolbarState, background, onBack)
            }
        },
        containerColor = background,
        contentColor = background,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(top = padding.calculateTopPadding()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val summary = item.summary
            // The avatar, divider and name in this group are announced only as the client's name,
            // because the group's semantics are replaced.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics { contentDescription = item.summary.name },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ClientCard(theme, summary.avatarUrl, summary.badgeUrl, summary.initials)
                // The divider is given an 18dp height and the secondary background color, and it
                // separates the avatar card from the name.
                HorizontalDivider(
                    modifier = Modifier.height(18.dp),
                    color = NovaTokens.backgroundSecondary.color()
                )
                HeadlineText(
                    summary.name,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
            HorizontalDivider(
                modifier = Modifier.height(16.dp),
                color = NovaTokens.backgroundSecondary.color()
            )
            // The row's 90dp height is what each ActionItem fills. The buttons split the width
            // left inside the 24dp side padding equally.
            Row(
                modifier = Modifier
                    .padding(24.dp, 8.dp, 24.dp, 24.dp)
                    .height(90.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                for (button in item.buttons) {
                    // Each button's icon is wrapped in an IconStyle with a null second argument
                    // and resolved on every recomposition. designIcon supplies the resource the
                    // tile draws.
                    val icon = icons.resolve(IconStyle(button.icon, null)).designIcon
                    ActionItem(
                        button = button,
                        icon = icon,
                        onClick = onSelect
                    )
                }
            }
            // The hint banner appears only when achievementHints is non-null; the payment strip
            // and the stats section are always shown.
            item.achievementHints?.let { InfoBlock(it) }
            ClientGroupCard(item.paymentInfo)
            // Passing the avatar URL, name and initials here makes every stat row repeat the
            // client's avatar and use the name as its caption.
            DetailSection(item.finStats, theme, summary.avatarUrl, summary.name, summary.initials)
        }
    }
}

// The form that the compiled content lambda (TextContentInvoker.java) calls.
@Composable
fun ValueField(weight: Float, changed: Int, composer: androidx.compose.runtime.Composer, text: String) = ValueField(text, Dp(weight))
