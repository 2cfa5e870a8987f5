/*
 * Replays one of five composable calls with three stored arguments, choosing the call by kind when
 * the object is invoked as a Function2 with a Composer and a change value. A single constructor
 * takes the arguments as plain Objects together with flags and kind, so nothing checks at
 * construction that they fit the chosen call. A mismatch shows up as a ClassCastException inside
 * invoke. Every branch sets bit 0 on the stored flags, passes the result through AA2.d_2.n and
 * returns Unit.INSTANCE.
 */
package app.semp.fnsnotifications;

import G3.h0;

import Qx.M;

import clientslist.TextFormatter;

import fnsstate.FnsNotificationsState;

import g4.Composer;
import g4.n1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screen.ScreenContentKt;
import screen.ScreenViewModel;

import ixverix.fns.IxveRixFnsPageInfoDomainModel;

import statefulcontent.StatefulContentKt;

/**
 * Перезапускаемый блок композиции с тремя сохранёнными аргументами;
 * вызываемая composable-функция выбирается по {@code kind}.
 */
public final class ComposableContent implements Function2 {

    /**
     * 0 replays collectNotifications, 1 ClientsList, 2 SelectedProductCard and 3 StatefulContent;
     * any other value falls to ScreenContent in the default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int flags;

    /**
     * The three values are stored unchecked; flags and kind come after them, with kind last, the
     * reverse of the field order.
     */
    public ComposableContent(
            Object firstArg,
            Object secondArg,
            Object thirdArg,
            int flags,
            int kind
    ) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        return switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The OR can be applied again without change: stored flags 0 give 1, and stored
                // flags 1 stay 1, so repeated replays pass the same value into AA2.d_2.n.
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                NotificationsFnsScreen.collectNotifications(
                        (FnsNotificationsState) this.firstArg,
                        (M) this.secondArg,
                        (IxveRixFnsPageInfoDomainModel) this.thirdArg,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                clientslist.ClientsListResponse.ClientsList(
                        (TextFormatter) this.firstArg,
                        (androidx.compose.ui.Modifier) this.secondArg,
                        (Function0) this.thirdArg,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            // Both the second and third arguments must be Function0 here, while in case 1 only the
            // third is.
            case 2 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                productcard.SelectedProductCardKt.SelectedProductCard(
                        (product.SelectedProduct) this.firstArg,
                        (Function0) this.secondArg,
                        (Function0) this.thirdArg,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                StatefulContentKt.StatefulContent(
                        (h0) this.firstArg,
                        (n1) this.secondArg,
                        (Function0) this.thirdArg,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            // Any kind outside 0 to 3, including negatives, lands here; the second argument must
            // be a Modifier and the third an o4.a.
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                ScreenContentKt.ScreenContent(
                        (ScreenViewModel) this.firstArg,
                        (androidx.compose.ui.Modifier) this.secondArg,
                        (o4.a) this.thirdArg,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
        };
    }
}
