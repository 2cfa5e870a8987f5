package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.lorrorex.bottomsheet;

import g4.Composer;

import hintsheetui.LorroRexScreen;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import bundleargs.BundleArgs;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.lorrorex.StatementsLorroRexModel;

/**
 * Кастомная верстка для передачи в StatementsHintBottomSheet
 */

public final class StatementsLorroRexContent implements Function2<Composer, Integer, Unit> {
    public final StatementsHintBottomSheetFragment fragment;

    public StatementsLorroRexContent(StatementsHintBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        if ((integer & 3) == 2 && composer.a()) {
            composer.e();
        } else {
            // Missing title or button text falls back to an empty string, and a missing item list
            // to an empty list. requireArguments() throws when the fragment has no arguments.
            String title = Objects.requireNonNullElse(fragment.requireArguments().getString("title"), "");
            String button = Objects.requireNonNullElse(fragment.requireArguments().getString("button"), "");
            List<StatementsLorroRexModel> itemList =
                    Objects.requireNonNullElse(BundleArgs.getParcelableArrayList(fragment.requireArguments(), "itemList", StatementsLorroRexModel.class), CollectionsKt.emptyList());

            composer.B(-1545403935);
            boolean changedFragment = composer.A(fragment);
            // A new DismissLorroRexAction bound to this fragment is created only on the condition
            // below. Otherwise the stored object is reused, so it must be the action created here
            // because it is cast to KFunction and then to Function0.
            Object it = composer.q();
            if (changedFragment || it == Composer.a.a) {
                it = new DismissLorroRexAction(0, fragment, StatementsHintBottomSheetFragment.class, "setResult", "setResult()V", 0);
                composer.G(it);
            }
            KFunction setResult = (KFunction) it;
            composer.f();

            // The close action passed to the screen is the fragment's setResult().
            LorroRexScreen.content(title, button, itemList, (Function0<Unit>) setResult, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
