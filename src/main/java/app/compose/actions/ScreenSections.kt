/*
 * Builds the content screen from ContentViewModel. renderContent collects the state with lifecycle
 * awareness and places it in a Scaffold. It then hands the state to StateContentRenderer, which
 * calls back into renderBody for the Success case. renderBody stacks the header, action bar and
 * optional notice card. Every user input travels upward as a ViewAction through one onEvent lambda
 * that ends in viewModel.onAction.
 */
package app.compose.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.agreement.flow.ViewAction
import app.compose.blocks.ActionBar
import app.compose.blocks.HeaderSection
import app.navigation3.NoticeModel
import app.compose.states.NoticeCard
import app.compose.viewmodel.ContentViewModel
import app.design.toolbar.Toolbar
import app.design.toolbar.style.ToolbarIcon
import app.design.toolbar.style.ToolbarStyle
import app.navigation3.ContentState
import app.navigation3.SectionModel
import kotlin.Unit
import ru.sber.nova.composecore.theming.NovaTokens

object ScreenSections {

 @Composable
 fun render(notice: NoticeModel, onEvent: (ViewAction) -> Unit) {
  val title = notice.title
  val text = notice.text
  // A null or empty title or text renders nothing. For example, title "Hi" with text "" shows no
  // card.
  if (!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
   // The lambda is keyed on notice and onEvent, so it is rebuilt only when either changes. The
   // click therefore always reports the notice currently shown.
   val onClick = remember(notice, onEvent) { { onEvent(ViewAction.Click(notice)) } }
   NoticeCard.show(notice, Modifier.padding(24.dp, 8.dp, 24.dp, 32.dp), onClick)
  }
 }

 @Composable
 fun renderContent(viewModel: ContentViewModel, modifier: Modifier) {
  val state = viewModel.state.collectAsStateWithLifecycle().value
  // This is remembered without keys, so the dispatcher from the first composition is reused for
  // the life of the composable.
  val onEvent = remember { { action: ViewAction -> viewModel.onAction(action) } }

  Scaffold(
   modifier = modifier.fillMaxSize(),
   topBar = {
    if (state is ContentState.Success) {
     // The close toolbar is built only in the Success state, so Loading and Error screens have no
     // top bar.
     Toolbar(
      onNavigationClick = remember { { onEvent(ViewAction.Close) } },
      modifier = Modifier.statusBarsPadding(),
      navigationIcon = ToolbarIcon.Navigation.Close,
      style = ToolbarStyle.Plain,
     )
    }
   },
   containerColor = NovaTokens.d.k2(),
  ) { padding ->
   StateContentRenderer.show(state, modifier, onEvent, padding)
  }
 }

 @Composable
 fun renderBody(section: SectionModel, modifier: Modifier, onEvent: (ViewAction) -> Unit) {
  Column(modifier = modifier.fillMaxSize()) {
   HeaderSection.show(section.header)
   // The weighted spacer takes all leftover height, pushing the action bar and notice to the
   // bottom when the header is short.
   Spacer(Modifier.weight(1f))
   ActionBar.show(section.body, onEvent)
   render(section.notice, onEvent)
  }
 }
}
