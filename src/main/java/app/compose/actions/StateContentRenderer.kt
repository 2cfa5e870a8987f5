/*
 * Chooses the Scaffold body for each ContentState: a placeholder while loading, an item card on
 * error, or ScreenSections.renderBody on success. The Box applies the Scaffold's inner padding
 * plus the navigation bar inset before any branch draws.
 */
package app.compose.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.Unit
import app.agreement.flow.ViewAction
import app.compose.states.EmptyPlaceholder
import app.compose.states.ItemCard
import app.navigation3.ContentState

object StateContentRenderer {

 @Composable
 fun show(
  state: ContentState,
  modifier: Modifier,
  onEvent: (ViewAction) -> Unit,
  padding: PaddingValues,
 ) {
  Box(
   modifier = Modifier
    .fillMaxSize()
    .padding(padding)
    .navigationBarsPadding()
  ) {
   when (state) {
    is ContentState.Loading -> EmptyPlaceholder.show()
    is ContentState.Error -> ItemCard.show(state.uiModel, remember { { onEvent(ViewAction.Error(it)) } })
    is ContentState.Success -> ScreenSections.renderBody(state.uiModel, modifier, onEvent)
   }
  }
 }
}
