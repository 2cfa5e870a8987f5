/*
 * Composable body that shows the page content card once the page state reports loaded, and a
 * full-width circular progress indicator before that. For the card it keeps one derived state
 * built from the screen theme in the composition and passes its Boolean value along with the page
 * state and view model.
 */
package app.compose4;

import composables.ComposableCache;

import foundation.ProgressIndicators;

import modifiers.ModifierExtensions;

import app.loader.OnboardingViewModel;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import screens.ScreenData;

import snapshots.SnapshotStateFactory;

import app.list2.PageState;

import themes.ThemeSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2<Composer, Integer, Unit> {
   public final OnboardingViewModel onAction;
   public final PageState state;
   public final ScreenData theme;

   public ContentComposable(ScreenData theme, OnboardingViewModel onAction, PageState state) {
      this.state = state;
      this.onAction = onAction;
      this.theme = theme;
   }

   @Override
   public final Unit invoke(Composer composer, Integer val) {
      // Skips the body when the low two bits of the change flags equal 2 and the composer allows
      // skipping.
      if ((val & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else if (this.state.loaded) {
         // A derived state over ThemeSupplier is created only while the slot is still empty, so
         // later passes reuse that first state.
         Object cached = ComposableCache.getLambda(-2052814604, -66218790, composer);
         if (cached == Composer.Empty.EMPTY) {
            cached = SnapshotStateFactory.derivedStateOf((Function0) new ThemeSupplier(this.theme, 9));
            composer.updateRememberedValue(cached);
         }

         State themeState = (State) cached;
         // This branch opens no group of its own, so both end calls here must pair with groups
         // begun by the getLambda call.
         composer.endReplaceableGroup();
         // The derived state's value is cast to Boolean and handed to ContentCard.
         ScreenContent.ContentCard(ModifierExtensions.fillMaxWidth(androidx.compose.foundation.layout.i.e(androidx.compose.ui.Modifier.Companion, 1.0F)), this.state, this.onAction, (Boolean) themeState.getValue(), composer, 0);
         composer.endReplaceableGroup();
      } else {
         // The loading branch opens and closes its own group around the progress indicator.
         composer.startReplaceableGroup(-2052329919);
         ProgressIndicators.CircularProgress(ModifierExtensions.fillMaxWidth(androidx.compose.ui.Modifier.Companion), composer, 0);
         composer.endReplaceableGroup();
      }

      return Unit.INSTANCE;
   }
}
