/*
 * Renders the tips details screen. showScreen collects TipsDetailsScreenState, shows a close
 * toolbar only on Success, and routes Loading, Error and Success to a placeholder, an error card
 * or showContent. showContent uses ConstraintLayout to place a scrolling column above a footer
 * tied to the parent's bottom. It lays a dimming spinner over the column while content.isLoading
 * is true. The options and info sheet states are created once and passed both to the blocks inside
 * the column and to the sheets emitted after the layout.
 */
package app.compose.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.progress.ProgressSpinner
import app.compose.sections.DetailsBlock
import app.compose.sections.FooterBlock
import app.compose.sections.HeaderBlock
import app.compose.sections.InfoSheet
import app.compose.sections.ItemsBlock
import app.compose.sections.OptionsBlock
import app.compose.sections.OptionsSheet
import app.compose.sheet.rememberSheetState
import app.compose.states.EmptyPlaceholder
import app.compose.states.ItemCard
import app.compose.viewmodel.ScreenViewModel
import app.design.toolbar.Toolbar
import app.design.toolbar.style.ToolbarIcon
import app.design.toolbar.style.ToolbarStyle
import kotlin.Unit
import ru.sber.nova.composecore.theming.NovaTokens
import tips.details.TipsDetailsContent
import tips.details.TipsDetailsScreenState
import tips.details.action.ScreenAction

object StatusScreens {

 @Composable
 fun showSpinner() {
  Box(
   modifier = Modifier
    .fillMaxSize()
    .background(NovaTokens.d.k2().copy(alpha = 0.7f))
    // swallows clicks so the content underneath stays inert
    .clickable(onClick = remember { {} }),
   contentAlignment = Alignment.Center
  ) {
   ProgressSpinner.show(color = NovaTokens.K3.k2())
  }
 }

 @Composable
 fun showScreen(viewModel: ScreenViewModel) {
  val state = viewModel.state.collectAsStateWithLifecycle().value
  // A single remembered dispatcher forwards every ScreenAction to the view model. The toolbar and
  // error lambdas wrap it.
  val onAction = remember { { action: ScreenAction -> viewModel.onAction(action) } }

  Scaffold(
   modifier = Modifier.fillMaxSize(),
   topBar = {
    if (state is TipsDetailsScreenState.Success) {
     Toolbar(
      onNavigationClick = remember { { onAction(ScreenAction.Close) } },
      modifier = Modifier.statusBarsPadding(),
      navigationIcon = ToolbarIcon.Navigation.Close,
      style = ToolbarStyle.Plain,
     )
    }
   },
   containerColor = NovaTokens.d.k2(),
  ) { padding ->
   Box(
    modifier = Modifier
     .fillMaxSize()
     .padding(padding)
     .navigationBarsPadding()
   ) {
    // Error callbacks are wrapped in ScreenAction.Error. Success hands the content model and the
    // dispatcher to showContent.
    when (state) {
     is TipsDetailsScreenState.Loading -> EmptyPlaceholder.show()
     is TipsDetailsScreenState.Error -> ItemCard.show(state.uiModel, remember { { onAction(ScreenAction.Error(it)) } })
     is TipsDetailsScreenState.Success -> showContent(state.uiModel, onAction)
    }
   }
  }
 }

 @Composable
 fun showContent(content: TipsDetailsContent, onAction: (ScreenAction) -> Unit) {
  val optionsSheetState = rememberSheetState()
  val infoSheetState = rememberSheetState()
  // There are two independent scroll states. itemsScrollState is passed to ItemsBlock, and
  // scrollState drives the outer column.
  val itemsScrollState = rememberScrollState()
  val scrollState = rememberScrollState()

  ConstraintLayout(modifier = Modifier.fillMaxSize()) {
   val column = createRef()
   val footer = createRef()
   // Keyed on the footer reference, so the same constraint object is kept across recompositions.
   val columnConstraint = remember(footer) { AnchorConstraint(footer) }

   // The column's height ends at the footer's top, so its scrolling content never runs under the
   // footer.
   Column(
    modifier = Modifier
     .fillMaxSize()
     .constrainAs(column, columnConstraint)
     .verticalScroll(scrollState),
   ) {
    HeaderBlock.show(content.header)
    ItemsBlock.show(content.items, itemsScrollState, infoSheetState, onAction)
    DetailsBlock.show(content.details, onAction)
    OptionsBlock.show(content.options, optionsSheetState, onAction)
   }

   // Later children draw on top. The spinner therefore covers the column, but the footer, emitted
   // after it, draws above the overlay.
   if (content.isLoading) {
    showSpinner()
   }

   FooterBlock.show(
    content.footer,
    Modifier
     .constrainAs(footer, CenterConstraint)
     .background(NovaTokens.d.k2()),
    onAction
   )
  }

  // Both sheets are emitted outside the ConstraintLayout, so the constraints do not position them.
  OptionsSheet.show(content.options, optionsSheetState, onAction)
  InfoSheet.show(content.info, infoSheetState, onAction)
 }

 /**
  * Ties only the bottom edge to the parent's bottom and sets no horizontal link.
  */
 object CenterConstraint : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
   scope.bottom.linkTo(scope.parent.bottom)
  }
 }

 /**
  * Spans from the parent's top to the anchor's top at full parent width. fillToConstraints makes
  * the height equal that gap. For example, an 800 dp parent with a 100 dp footer gives a 700 dp
  * column.
  */
 class AnchorConstraint(val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
   scope.linkTo(top = scope.parent.top, bottom = anchor.top)
   scope.width = Dimension.matchParent
   scope.height = Dimension.fillToConstraints
  }
 }
}
