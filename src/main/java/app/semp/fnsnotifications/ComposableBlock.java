/*
 * Captures the arguments of one of three composable calls and replays that call from invoke, which
 * receives a Composer and a change value as a Function2. Each constructor fixes kind to 0, 1 or 2
 * and spreads its arguments over the shared fields, so what a field holds depends on which
 * constructor built the object. The field named modifier holds the click handler for kind 0, a
 * time-picker value for kind 1 and the time-selected handler for kind 2. invoke casts the fields
 * back to the types of the chosen call, and every branch returns Unit.INSTANCE.
 */
package app.semp.fnsnotifications;

import c4.H7;

import fnsstate.FnsNotificationsState;

import g4.Composer;
import g4.o0;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pickers.TextFormatter;

import ixverix.fns.IxveRixFnsPageInfoDomainModel;

import tips.TipsSearchToolbarListener;

/**
 * Перезапускаемый блок композиции для одного из трёх composable-вызовов, выбираемого по {@code kind}.
 */
public final class ComposableBlock implements Function2 {

    /**
     * Set only by the constructors, so it is always 0, 1 or 2; the value 2 reaches the default
     * branch of invoke.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object callback;
    public final Function modifier;
    public final int flags;

    /**
     * For kind 0, onClick goes into the modifier field and onIntent into thirdArg; invoke passes
     * them back in the order onClick, onIntent, onConfirm.
     */
    public ComposableBlock(
            IxveRixFnsPageInfoDomainModel pageInfo,
            FnsNotificationsState notification,
            Function1 onClick,
            Function1 onIntent,
            Function2 onConfirm,
            int flags
    ) {
        this.kind = 0;
        this.firstArg = pageInfo;
        this.secondArg = notification;
        this.modifier = onClick;
        this.thirdArg = onIntent;
        this.callback = onConfirm;
        this.flags = flags;
    }

    public ComposableBlock(
            H7 bottomSheet,
            androidx.compose.ui.Modifier modifier,
            Function2 onCancel,
            o4.a timePicker,
            o4.a datePicker,
            int flags
    ) {
        this.kind = 1;
        this.firstArg = bottomSheet;
        this.secondArg = modifier;
        this.callback = onCancel;
        // The constructor throws ClassCastException here if timePicker does not implement
        // kotlin.Function; invoke casts the field back to o4.a for Content.
        this.modifier = (Function) timePicker;
        this.thirdArg = datePicker;
        this.flags = flags;
    }

    public ComposableBlock(
            o0 showPicker,
            o0 showTimePicker,
            o0 showDatePicker,
            o0 onDismiss,
            Function1 onTimeSelected,
            int flags
    ) {
        this.kind = 2;
        this.firstArg = showPicker;
        this.secondArg = showTimePicker;
        this.thirdArg = showDatePicker;
        this.callback = onDismiss;
        this.modifier = onTimeSelected;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        return switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                NotificationsFnsScreen.showSuccess(
                        (IxveRixFnsPageInfoDomainModel) firstArg,
                        (FnsNotificationsState) secondArg,
                        (Function1) this.modifier,
                        (Function1) this.thirdArg,
                        (Function2) this.callback,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in every branch, bit 0 is forced on before AA2.d_2.n; stored flags 6 go in as
                // 7, and stored flags 7 stay 7.
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                TipsSearchToolbarListener.Content(
                        (H7) this.firstArg,
                        (androidx.compose.ui.Modifier) this.secondArg,
                        (Function2) this.callback,
                        (o4.a) this.modifier,
                        (o4.a) this.thirdArg,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
            // Only the third constructor (kind 2) leads here; the four o0 values and the handler
            // reach PickerDialogs in constructor order, with the handler read from the modifier
            // field.
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int updatedFlags = AA2.d_2.n(this.flags | 1);
                TextFormatter.PickerDialogs(
                        (o0) this.firstArg,
                        (o0) this.secondArg,
                        (o0) this.thirdArg,
                        (o0) this.callback,
                        (Function1) this.modifier,
                        composer,
                        updatedFlags
                );
                yield Unit.INSTANCE;
            }
        };
    }
}
