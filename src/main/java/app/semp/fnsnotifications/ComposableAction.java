/*
 * Stores the arguments of one of two composable calls and replays that call when it is invoked as
 * a Function2 with a Composer and a change value. The constructor fixes kind, flags, four
 * arguments and a callback. invoke casts each stored Object back to the parameter type that the
 * chosen call expects, so the arguments must match the kind or the cast throws ClassCastException.
 * Kind 0 replays NotificationsFnsScreen.ScreenContent, any other kind replays InfoCardKt.InfoCard,
 * and both return Unit.INSTANCE.
 */
package app.semp.fnsnotifications;

import fnsstate.FnsNotificationsState;

import g4.Composer;

import infocard.InfoCardKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Перезапускаемый блок композиции: повторно вызывает composable-функцию с сохранёнными аргументами.
 * Реализация Function2, где Composer - композитор, Integer - флаги изменений.
 */
public final class ComposableAction implements Function2 {

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Function callback;
    public final int flags;
    /**
     * Picks the branch in invoke: 0 replays ScreenContent, and any other value, negatives
     * included, falls to the InfoCard default.
     */
    public final int kind;

    /**
     * The parameters come in a different order from the fields: flags and kind first, callback
     * last.
     */
    public ComposableAction(
            int flags,
            int kind,
            Object firstArg,
            Object secondArg,
            Object thirdArg,
            Object fourthArg,
            Function callback
    ) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        return switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the stored flags before they reach AA2.d_2.n, and the field is
                // final, so every replay starts from the same value; stored flags 4 become 5 here.
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                NotificationsFnsScreen.ScreenContent(
                        (FnsNotificationsState) this.firstArg,
                        (Function1) this.secondArg,
                        (Function1) this.thirdArg,
                        (Function1) this.fourthArg,
                        (Function2) this.callback,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                // InfoCard takes the flags first and the composer third, between the modifier and
                // the three strings, unlike ScreenContent, which takes both last.
                InfoCardKt.InfoCard(
                        updatedFlags,
                        (androidx.compose.ui.Modifier) this.firstArg,
                        composer,
                        (String) this.secondArg,
                        (String) this.thirdArg,
                        (String) this.fourthArg,
                        (Function0) this.callback
                );
                yield Unit.INSTANCE;
            }
        };
    }
}
