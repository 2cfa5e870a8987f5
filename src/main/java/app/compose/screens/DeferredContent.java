/*
 * Holds three captured objects as plain Object fields and casts them only inside invoke, so the
 * kind chosen at construction must match what was stored. Kind 0 builds a MenuClickLambda and
 * draws ChargesMenu. Any other kind converts two integers from a j0 through the v0's K method,
 * wraps them in n5.e, and calls a captured o4.a lambda. Both branches first apply the same two-bit
 * skip test to the changed flags, and both return Unit.
 */
package app.compose.screens;

import Q4.j0;
import Q4.v0;

import analytics.MenuView;

import g4.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import menus.MenuClickLambda;

/**
 * Composable lambda whose {@code kind} selects the content:
 *   0        renders the charges menu for the captured screen state
 *   other    converts the captured layout sizes to dp and invokes the
 *            captured composable lambda with them
 */
public final class DeferredContent
implements Function2 {
    public final int kind;
    public final Object first;   // ScreenState (kind 0) | composable lambda (other)
    public final Object second;  // MenuView (kind 0) | v0 (other)
    public final Object third;   // ChargesActions (kind 0) | j0 (other)

    public DeferredContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer)rawComposer;
                if ((((Number)rawChanged).intValue() & 3) == 2 && c.a()) {
                    c.e();
                } else {
                    ImmutableList menuItems = ((ScreenState)this.first).menuItems;
                    c.B(-1844712981);
                    MenuView menuView = (MenuView)this.second;
                    // The two checks are OR-ed, so a true result from either c.r(menuView) or
                    // c.A(vm) rebuilds the MenuClickLambda. The |= keeps an earlier true result.
                    boolean cache = c.r(menuView);
                    ChargesActions vm = (ChargesActions)this.third;
                    cache |= c.A(vm);
                    Object next = c.q();
                    if (cache || next == Composer.a.a) {
                        next = new MenuClickLambda(3, menuView, vm);
                        c.G(next);
                    }
                    Function0 onClick = (Function0)next;
                    c.f();
                    // Reads this.second again rather than the local menuView; both refer to the
                    // same captured object.
                    ChargesMenuKt.ChargesMenu(menuItems, null, (MenuView)this.second, onClick, c, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer)rawComposer;
                if ((((Number)rawChanged).intValue() & 3) == 2 && c.a()) {
                    c.e();
                } else {
                    // bounds.a and then bounds.b are each passed through scope.K and wrapped in a
                    // new n5.e, giving the two values handed to the captured lambda in that order.
                    j0 bounds = (j0)this.third;
                    int width = bounds.a;
                    // Assigning the v0 field to an n5.b variable compiles only because v0 is an
                    // n5.b, so K here is the n5.b method.
                    n5.b scope = (v0)this.second;
                    float px = scope.K(width);
                    n5.e thinBar = new n5.e(px);
                    px = scope.K(bounds.b);
                    n5.e thickBar = new n5.e(px);
                    Integer unused = 0;
                    ((o4.a)this.first).invoke(thinBar, thickBar, c, unused);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
