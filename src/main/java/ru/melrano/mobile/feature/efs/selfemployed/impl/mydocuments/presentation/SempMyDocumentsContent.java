/*
 * Supplies the my-documents content as a Kotlin Function2 over a j_2 and an Integer, holding only
 * the activity it was built with. Each invoke either calls e() on the j_2, or passes a Function0
 * bound to that activity to MyDocumentsScreen.Content.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.mydocuments.presentation;

import actions.ActivityFunctionReference;

import mydocumentsui.MyDocumentsScreen;

import g4.j$a$a;
import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SempMyDocumentsContent implements Function2<j_2, Integer, Unit> {
    public final SempMyDocumentsActivity activity;

    public SempMyDocumentsContent(SempMyDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(j_2 composerArg, Integer changedArg) {
        j_2 composer = composerArg;
        // Nothing changed and the composer may skip: keep the previous content
        if((((Number)changedArg).intValue() & 3) == 2 && composer.a()) {
            // Only the low two bits of changedArg are tested: 2 and 6 both give 2 and skip when
            // a() is true, while 0, 1 or 3 always take the else branch.
            composer.e();
        }
        else {
            composer.B(1185562798);
            SempMyDocumentsActivity sempMyDocumentsActivity = this.activity;
            boolean z = composer.A(sempMyDocumentsActivity);
            Object callback = composer.q();
            j$a$a empty = j_2.a.a;
            // The object from q() is reused unless A(activity) returns true or it is j_2.a.a. In
            // either of those cases a new ActivityFunctionReference over the activity with
            // argument 3 replaces it through G.
            if(z || callback == empty) {
                callback = new ActivityFunctionReference(sempMyDocumentsActivity, 3);
                composer.G(callback);
            }
            composer.f();
            MyDocumentsScreen.Content(((Function0)callback), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
