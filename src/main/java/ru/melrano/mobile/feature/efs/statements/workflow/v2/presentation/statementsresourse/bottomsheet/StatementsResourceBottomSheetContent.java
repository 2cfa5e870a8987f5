/*
 * Supplies a callback that takes a j_2 composer and an integer flag word and always returns
 * Unit.INSTANCE. It either calls composer.e() or passes the list read from stateHolder, with a
 * ResourcesContent wrapping fragment, to n.a.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementsresourse.bottomsheet;

import g4.j_2;
import g4.n1;
import g4.o0;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x3.n;

public final class StatementsResourceBottomSheetContent implements Function2<j_2, Integer, Unit> {
    public final o0 stateHolder;
    public final StatementsResourceBottomSheetFragment fragment;

    public StatementsResourceBottomSheetContent(o0 stateHolder, StatementsResourceBottomSheetFragment fragment) {
        this.stateHolder = stateHolder;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(j_2 composer, Integer flags) {
        // Only the low two bits of flags are tested. With flags 6, 6 & 3 is 2, so composer.a()
        // decides the branch. With flags 7, 7 & 3 is 3, so the else branch runs.
        if ((((Number) flags).intValue() & 3) == 2 && composer.a()) {
            composer.e();
        } else {
            n.a((List) ((n1) stateHolder).getValue(), null, null, null, "", null, o4.b.c(840729787, new ResourcesContent(fragment), composer), composer, 1597440, 46);
        }
        return Unit.INSTANCE;
    }
}
