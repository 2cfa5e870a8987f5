/*
 * Composable body that draws one primary button filling its space, titled from the page state and
 * wired to the onboarding view model's onBackClick. The click reference is remembered in the
 * composition and rebuilt only when the view model instance changes, so recompositions reuse the
 * same callback object.
 */
package app.compose4;

import buttons.Buttons;
import buttonstyle.ButtonStyle;
import buttonstyle.NotificationsViewModel;

import modifiers.ModifierExtensions;

import app.loader.OnboardingViewModel;

import androidx.compose.runtime.Composer;

import app.list2.PageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BackButtonContent implements Function2<Composer, Integer, Unit> {
   public final OnboardingViewModel backHandler;
   public final PageState onBack;

   public BackButtonContent(PageState onBack, OnboardingViewModel backHandler) {
      this.onBack = onBack;
      this.backHandler = backHandler;
   }

   @Override
   public final Unit invoke(Composer composer, Integer val) {
      // Skips the whole body when the low two bits of the change flags equal 2 and the composer
      // allows skipping; any other flag value emits the button.
      if ((val & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier buttonModifier = ModifierExtensions.fillMaxSize(androidx.compose.foundation.layout.i.e(androidx.compose.ui.Modifier.Companion, 1.0F));
         PageState onBack = this.onBack;
         NotificationsViewModel buttonSize = NotificationsViewModel.INSTANCE;
         ButtonStyle.Variant variant = ButtonStyle.Variant.PRIMARY;
         composer.startReplaceableGroup(-66230282);
         OnboardingViewModel backHandler = this.backHandler;
         // Called before the remembered slot is read, so the current handler is recorded for the
         // next comparison; a different handler forces a fresh reference.
         boolean changed = composer.changed(backHandler);
         Object cached = composer.rememberedValue();
         // Reuse the cached back-click reference unless the handler changed
         if (changed || cached == Composer.Empty.EMPTY) {
            // Reference to backHandler's onBackClick, later cast to a no-argument function and
            // used as the button's click action.
            ScreenCallback callback = new ScreenCallback(0, backHandler, OnboardingViewModel.class, "onBackClick", "onBackClick()V", 0);
            composer.updateRememberedValue(callback);
            cached = callback;
         }

         KFunction onClick = (KFunction) cached;
         composer.endReplaceableGroup();
         // The title is read from onBack on every pass, while the click action is the remembered
         // reference.
         Buttons.Button((Function0) onClick, buttonModifier, variant, onBack.getTitle(), null, null, null, null, false, null, null, null, buttonSize, null, null, false, composer, 0, 384, 61424);
      }

      return Unit.INSTANCE;
   }
}
