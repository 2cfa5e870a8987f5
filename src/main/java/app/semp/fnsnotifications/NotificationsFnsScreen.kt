/*
 * Renders a notifications screen driven by NotificationsViewModel. ScreenContent reads the view
 * model's pageState flow and shows a loading scaffold, the loaded page or an error view. On the
 * loaded page, showSuccess builds a toolbar and a snackbar host tied to a PageLoader, then draws
 * the grouped list and starts collectNotifications. That collector listens to the view model's
 * events and runs a page load for each one. It then updates view model state: lastDate and
 * notificationsMap on success, or the notifications list plus a delete request on error;
 * showContent reads notificationsMap back to redraw the list or the empty state.
 */
package app.semp.fnsnotifications

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.loader.LoadRequest
import app.loader.LoadResult
import app.loader.LoadStrategy
import app.loader.PageLoader
import app.loader.PageLoaderHost
import app.semp.R
import app.semp.common.ErrorContent
import app.semp.common.LoadingContent
import app.toolbar.Toolbar
import app.toolbar.model.NavigationIcon
import app.toolbar.model.ToolbarAction
import app.toolbar.model.ToolbarStyle
import app.ui.cell.ListCell
import app.ui.empty.EmptyStateView
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.sber.nova.composecore.sectionheader.base.SectionHeader
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.SegmentTextColorToken
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.imageRes
import ru.sber.nova.composecore.utils.segment.toText
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.presentation.IxveRixFnsScreenState
import ixverix.fns.IxveRixFnsPageInfoDomainModel
import shop.currency.ErrorAlertData
import shop.loading.AnimationData

/**
 * Shown while pageState is Loading; the close button passes an empty string to onBackClick, since
 * no back result exists yet.
 */
@Composable
private fun showLoading(animationData: AnimationData, onBackClick: (String) -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            Toolbar(
                onNavigationClick = { onBackClick("") },
                navigationIcon = NavigationIcon.Close,
                style = ToolbarStyle
            )
        },
        containerColor = NovaTokens.Primary.screenBackgroundColor(),
        contentColor = NovaTokens.Primary.backgroundColor()
    ) {
        Box(modifier = Modifier.padding(it).fillMaxWidth()) {
            LoadingContent(animationData, Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Must run inside composition; the load takes its coordinate, page id and timeout from
 * pageInfo.deletionNotice, with the timeout as durationSeconds times 1000, so 4 seconds becomes
 * 4000.
 */
@Composable
private fun collectNotifications(
    viewModel: NotificationsViewModel,
    pageLoader: PageLoader,
    pageInfo: IxveRixFnsPageInfoDomainModel
) {
    // Keyed on Unit, so the collector starts once when the loaded page enters composition and is
    // cancelled when it leaves, for example when pageState moves away from Success; recomposition
    // does not restart it.
    LaunchedEffect(Unit) {
        // Events are handled one at a time: the next one is taken only after the current load and
        // state updates finish.
        viewModel.events.asSharedFlow().collect { notificationId ->
            val result = pageLoader.load(
                coordinate = pageInfo.deletionNotice.message,
                key = LoadRequest.Page(
                    pageId = pageInfo.deletionNotice.actionText,
                    timeout = pageInfo.deletionNotice.durationSeconds * 1000,
                    forceRefresh = false
                ),
                strategy = LoadStrategy.Default
            )

            // Success rebuilds the list from all notifications; Error drops the notification for good.
            when (result) {
                LoadResult.Success -> {
                    // A null event id changes nothing in either branch.
                    if (notificationId != null) {
                        // lastDate takes the matching notification's date, or null if no
                        // notification has that id.
                        val lastNotification =
                            viewModel.notifications.find { it.id == notificationId }
                        viewModel.lastDate.value = lastNotification?.date
                        // Writing notificationsMap is what makes showContent recompose, because it
                        // collects this flow.
                        viewModel.notificationsMap.value =
                            viewModel.buildMap(viewModel.notifications)
                    }
                }

                LoadResult.Error -> {
                    if (notificationId != null) {
                        // The list is replaced by a filtered copy before the delete request, so
                        // any map built from it later no longer holds this id.
                        viewModel.notifications = viewModel.notifications.filter {
                            it.id != notificationId
                        }
                        viewModel.launchDelete("DELETED", listOf(notificationId))
                    }
                }
            }
        }
    }
}

/**
 * stickyHeader is an experimental foundation API, hence the opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun showContent(
    viewModel: NotificationsViewModel,
    padding: PaddingValues,
    pageInfo: IxveRixFnsPageInfoDomainModel,
    onItemClick: (IxveRixFnsListDomainModel.Notification) -> Unit
) {
    // The map goes from a header string to that section's notifications; sections are drawn in the
    // map's iteration order.
    val notifications by viewModel.notificationsMap.asStateFlow().collectAsState()

    // An empty map, with no sections at all, shows the empty state instead of the list.
    if (notifications.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth()
        ) {
            notifications.forEach { (header, items) ->
                stickyHeader {
                    SectionHeader(
                        header.toText(),
                        Modifier.background(NovaTokens.Primary.backgroundColor(), RectangleShape)
                    )
                }
                // Lazy list keys must be unique across the whole LazyColumn, not just within one
                // section, so the same id under two headers is not allowed.
                items(items, key = { it.id }) { notification ->
                    // A new notification gets a dot after its title.
                    val title = if (notification.status == IxveRixFnsListDomainModel.Status.NEW) {
                        Text.Segments(
                            listOf(
                                Text.Segment(pageInfo.itemTitle.toText()),
                                Text.Segment(" \u25cf".toText(), color = SegmentTextColorToken.Highlight)
                            )
                        )
                    } else {
                        pageInfo.itemTitle.toText()
                    }
                    // The divider is hidden only for the last item of each section, matched by id:
                    // a section with ids a, b, c gets dividers under a and b. Tapping the cell
                    // passes the notification to onItemClick.
                    ListCell(
                        title = title,
                        subtitle = notification.text.toText(),
                        isSubtitleMultiline = true,
                        caption = notification.caption.toText(),
                        backgroundColor = NovaTokens.Secondary.backgroundColor(),
                        isCaptionMultiline = true,
                        icon = Image.ImageRes(2131234903),
                        isIconVisible = true,
                        isDividerVisible = items.last().id != notification.id,
                        onClick = { onItemClick(notification) }
                    )
                }
            }
        }
    } else {
        showEmptyState(padding, pageInfo)
    }
}

/**
 * Centres the view built from pageInfo.emptyState inside the scaffold padding, so it does not sit
 * under the toolbar.
 */
@Composable
private fun showEmptyState(padding: PaddingValues, pageInfo: IxveRixFnsPageInfoDomainModel) {
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
    ) {
        EmptyStateView(
            title = pageInfo.emptyState.title.toText(),
            subtitle = pageInfo.emptyState.subtitle.toText(),
            modifier = Modifier.align(Alignment.Center),
            image = imageRes(R.drawable.ic_empty, null),
            immutable = true
        )
    }
}

/**
 * Public entry point: pageState is collected here, so each new state value recomposes and selects
 * one of three views.
 */
@Composable
fun ScreenContent(
    viewModel: NotificationsViewModel,
    onBackClick: (String) -> Unit,
    onErrorButtonClick: (String) -> Unit,
    onItemClick: (IxveRixFnsListDomainModel.Notification) -> Unit,
    onInfoButtonClick: (String, String) -> Unit
) {
    when (val state = viewModel.pageState.asStateFlow().collectAsState().value) {
        is IxveRixFnsScreenState.Loading -> {
            showLoading(state.animationData, onBackClick)
        }

        is IxveRixFnsScreenState.Success -> {
            showSuccess(
                state.modelPage,
                viewModel,
                onBackClick,
                onItemClick,
                onInfoButtonClick
            )
        }

        is IxveRixFnsScreenState.Error -> {
            // On error, back again sends an empty string, while the loaded page sends
            // viewModel.backResult().
            ErrorContent(
                errorAlert = state.errorAlert,
                onDetailsClick = onErrorButtonClick,
                onBackClick = { onBackClick("") }
            )
        }
    }
}

/**
 * Called only from the Success branch, so pageInfo is always the loaded page model.
 */
@Composable
private fun showSuccess(
    pageInfo: IxveRixFnsPageInfoDomainModel,
    viewModel: NotificationsViewModel,
    onBackClick: (String) -> Unit,
    onItemClick: (IxveRixFnsListDomainModel.Notification) -> Unit,
    onInfoButtonClick: (String, String) -> Unit
) {
    // remember keeps one PageLoader across recompositions so the snackbar host and the collector
    // share it; it is created anew if this page leaves and re-enters composition.
    val pageLoader = remember { PageLoader() }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            Toolbar(
                title = pageInfo.title.toText(),
                actions = setOf(
                    ToolbarAction(
                        id = "info",
                        contentDescription = stringResource(2132034161),
                        icon = Image.ImageRes(2131233423),
                        isBadgeVisible = false
                    )
                ),
                onNavigationClick = { onBackClick(viewModel.backResult()) },
                onActionClick = { onInfoButtonClick(pageInfo.infoTitle, pageInfo.infoText) },
                style = ToolbarStyle
            )
        },
        snackbarHost = { PageLoaderHost(pageLoader) },
        containerColor = NovaTokens.Primary.screenBackgroundColor(),
        contentColor = NovaTokens.Primary.backgroundColor()
    ) { padding ->
        showContent(viewModel, padding, pageInfo, onItemClick)
        // Called inside the Scaffold content, so its LaunchedEffect lives exactly as long as the
        // loaded page is shown.
        collectNotifications(viewModel, pageLoader, pageInfo)
    }
}
