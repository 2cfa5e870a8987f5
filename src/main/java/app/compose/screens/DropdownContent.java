/*
 * Draws ChargesContent for the state's area with two one-argument callbacks, an ItemClickLambda
 * and a TypeChangeLambda, both built over the same captured ChargesActions. Each callback is
 * created between its own c.B and c.f calls. It is rebuilt only when c.A(vm) is true or c.q()
 * returns Composer.a.a; otherwise the object from c.q() is passed on unchanged.
 */
package app.compose.screens;

import expenses.ExpenseUiModels;

import g4.Composer;

import itemhandlers.ItemClickLambda;
import itemhandlers.TypeChangeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda rendering ChargesContent for the screen state's area,
 * with its callbacks bound to the captured charges actions.
 */
public final class DropdownContent
implements Function2 {
    public final ScreenState state;
    public final ChargesActions onSelect;

    public DropdownContent(ScreenState state, ChargesActions onSelect) {
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer c = (Composer)rawComposer;
        if ((((Number)rawChanged).intValue() & 3) == 2 && c.a()) {
            c.e();
        } else {
            ExpenseUiModels.Area area = this.state.area;
            c.B(-1844686082);
            ChargesActions vm = this.onSelect;
            boolean cache = c.A(vm);
            Object next = c.q();
            if (cache || next == Composer.a.a) {
                next = new ItemClickLambda(vm, 10);
                c.G(next);
            }
            Function1 onItemClick = (Function1)next;
            c.f();
            c.B(-1844681503);
            // c.A(vm) is called a second time instead of reusing cache, so each callback group
            // runs its own check on vm.
            boolean cache2 = c.A(vm);
            Object next2 = c.q();
            if (cache2 || next2 == Composer.a.a) {
                next2 = new TypeChangeLambda(vm, 10);
                c.G(next2);
            }
            Function1 onTypeChange = (Function1)next2;
            c.f();
            // Only area and the two callbacks come from captured state; the modifier slot is
            // always null and the flags argument is always 0.
            ChargesContentKt.ChargesContent(area, null, onItemClick, onTypeChange, c, 0);
        }
        return Unit.INSTANCE;
    }
}
