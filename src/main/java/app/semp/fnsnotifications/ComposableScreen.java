/*
 * Replays one of four composable calls with four stored arguments when it is invoked as a
 * Function2 with a Composer and a change value. kind picks the call: notification content, shop
 * search results, a store filter sheet or, for any other value, a Toolbar method called on the
 * first argument itself. The arguments are kept as plain Objects and cast back in invoke, so they
 * must match the kind or a ClassCastException is thrown there. Each branch ORs 1 into the stored
 * flags, passes that through AA2.d_2.n and returns Unit.INSTANCE.
 */
package app.semp.fnsnotifications;

import G3.v0;

import Qx.M;

import fnsstate.FnsNotificationsState;

import g4.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.melrano.mobile.feature.sbolshop.impl.presentation.cnc.storefilter.compose.ShopCNCStoreFilterBottomSheet;
import ru.melrano.mobile.feature.sbolshop.impl.presentation.searchredesign.compose.ShopSearchFragment;

import ixverix.fns.IxveRixFnsPageInfoDomainModel;

import shopsearch.TextFormatter;

import shopsearchstate.ShopSearchState;

import storefilterstate.StoreFilterState;

/**
 * Перезапускаемый блок композиции с четырьмя сохранёнными аргументами;
 * вызываемая composable-функция выбирается по {@code kind}.
 */
public final class ComposableScreen implements Function2 {

    /**
     * Only 0, 1 and 2 have their own branches; any other value, for example 3 or -1, takes the
     * Toolbar path.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int flags;

    /**
     * The four arguments are stored by position without checks; flags and then kind come last.
     */
    public ComposableScreen(
            Object firstArg,
            Object secondArg,
            Object thirdArg, Object fourthArg,
            int flags,
            int kind
    ) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        return switch (this.kind) {
            // The fourth argument must be a Function1 here, while in cases 1 and 2 it must be a
            // Modifier.
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                NotificationsFnsScreen.showContent(
                        (FnsNotificationsState) this.firstArg,
                        (v0) this.secondArg,
                        (IxveRixFnsPageInfoDomainModel) this.thirdArg,
                        (Function1) this.fourthArg,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                TextFormatter.SearchResults(
                        (ShopSearchState.Results) this.firstArg,
                        (ImmutableList) this.secondArg,
                        (ShopSearchFragment) this.thirdArg,
                        (androidx.compose.ui.Modifier) this.fourthArg,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                storefilter.TextFormatter.StoreFilterSheet(
                        (StoreFilterState) this.firstArg,
                        (ShopCNCStoreFilterBottomSheet) this.secondArg,
                        (M) this.thirdArg,
                        (androidx.compose.ui.Modifier) this.fourthArg,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            // Here the first argument is the receiver rather than a parameter: it must be a
            // shoptips.TipsSearchToolbarListener, and a null makes the call throw
            // NullPointerException. Toolbar takes the flags first and the composer third, between
            // the modifier and the two strings.
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                ((shoptips.TipsSearchToolbarListener) this.firstArg).Toolbar(
                        updatedFlags,
                        (androidx.compose.ui.Modifier) this.secondArg,
                        composer,
                        (String) this.thirdArg,
                        (String) this.fourthArg
                );
                yield Unit.INSTANCE;
            }
        };
    }

}
