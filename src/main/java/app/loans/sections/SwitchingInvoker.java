/*
 * Adapts a two-argument function to a no-argument one: invoke calls the stored action with two
 * nulls and returns Unit for any variant value.
 */
package app.loans.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchingInvoker implements Function0 {
   public final int variant;
   public final Function2 action;

   public SwitchingInvoker(int variant, Function2 function2) {
      this.variant = variant;
      this.action = function2;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.action.invoke(null, null);
            return Unit.INSTANCE;
         default:
            this.action.invoke(null, null);
            return Unit.INSTANCE;
      }
   }
}
