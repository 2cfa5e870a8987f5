/*
 * Composable body that lays out the screen from its theme data inside padding supplied by the
 * enclosing scope, adding space at the bottom once the page is loaded. The start and end values
 * are computed from the padding and the layout direction read from the composition; top and bottom
 * are read directly, and the four values become an EdgeInsets. The item action lambda, built from
 * the page state and view model, is remembered and rebuilt only when either of them changes.
 */
package app.compose4;

import foundation.EdgeInsets;
import foundation.PaddingValues;

import geometry.LayoutDirection;

import lambdas.ActionLambda;

import locals.CompositionLocals;

import app.loader.OnboardingViewModel;

import androidx.compose.runtime.Composer;

import screens.ScreenData;
import screens.ScreenDataLayout;

import app.list2.PageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaddedComposable implements Function2<Composer, Integer, Unit> {
   public final OnboardingViewModel onAction;
   public final PaddingValues padding;
   public final PageState state;
   public final ScreenData theme;

   public PaddedComposable(PaddingValues padding, PageState state, ScreenData theme, OnboardingViewModel onAction) {
      this.padding = padding;
      this.state = state;
      this.theme = theme;
      this.onAction = onAction;
   }

   @Override
   public final Unit invoke(Composer composer, Integer val) {
      if ((val & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Read on every pass, so a direction change recomputes the start and end values.
         LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
         androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.i.d(androidx.compose.ui.Modifier.Companion, 1.0F);
         PaddingValues padding = this.padding;
         float start = androidx.compose.foundation.layout.g.d(padding, layoutDirection);
         float top = padding.calculateTopPadding();
         float end = androidx.compose.foundation.layout.g.c(padding, layoutDirection);
         float bottom = padding.calculateBottomPadding();
         PageState state = this.state;

         // Loaded pages get 8 more at the bottom: with a bottom padding of 16, loaded gives 24 and
         // not loaded stays 16.
         float bottomPadding = state.loaded ? 8 : 0;

         EdgeInsets insets = new EdgeInsets(start, top, end, bottom + bottomPadding);

         composer.startReplaceableGroup(-66175274);
         boolean changed = composer.changed(state);
         OnboardingViewModel onAction = this.onAction;
         // The non-short-circuit | makes both changed calls run on every pass, so both keys are
         // compared and recorded each time.
         boolean anyChanged = changed | composer.changed(onAction);
         Object cached = composer.rememberedValue();
         // A new ActionLambda is made only when the state or view model changed, or on the first
         // pass when the slot is empty.
         if (anyChanged || cached == Composer.Empty.EMPTY) {
            cached = new ActionLambda(3, state, onAction);
            composer.updateRememberedValue(cached);
         }

         Function1 onItemAction = (Function1) cached;
         composer.endReplaceableGroup();
         // Receives the adjusted insets and the remembered action.
         ScreenDataLayout.Screen(fillModifier, this.theme, insets, false, null, null, null, false, onItemAction, composer, 6, 248);
      }

      return Unit.INSTANCE;
   }
}
