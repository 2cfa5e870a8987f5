/*
 * Holds two composable bodies in one Function2 and picks one by id. Id 0 wraps the tips main
 * content for a TipsMainFragment receiver, and every other id draws the insurance PFM score screen
 * for an InsurancePfmScoreActivity receiver. The receiver is stored as Object and cast inside its
 * branch, so pairing a receiver with the wrong id throws ClassCastException. Both branches return
 * Unit.
 */
package tips.insurance.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import g4.j_2;

import composehelper.ComposeHelper;

import locator.ServiceLocator;

import activityref.ActivityFunctionReference;

import pfmscore.PfmScoreScreenKt;
import pfmscore.PfmScoreViewModel;

import scoreapi.ScoreApi;

import tipscontent.TipsContentLambda;

import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsMainFragment;
import ru.melrano.mobile.feature.insurance.pfmscore.impl.di.InsurancePfmScoreApi;
import ru.melrano.mobile.feature.insurance.pfmscore.impl.presentation.InsurancePfmScoreActivity;

public final class ComposeLambda implements Function2 {
    public final int id;
    public final Object receiver;

    public ComposeLambda(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Object target = this.receiver;
        switch (this.id) {
            case 0:
                j_2 tipsComposer = (j_2) composerArg;
                // Content is emitted unless the low two bits of flags equal 2 and tipsComposer.a()
                // is true; for example, flags 2 with a() true calls e() instead, while flags 3
                // always emits.
                if ((((Number) flags).intValue() & 3) != 2 || !tipsComposer.a()) {
                    ComposeHelper.wrapContent((Function2) o4.b.c(431530263, new TipsContentLambda((TipsMainFragment) target, 3), tipsComposer), tipsComposer, 6);
                } else {
                    tipsComposer.e();
                }
                return Unit.INSTANCE;
            default:
                j_2 scoreComposer = (j_2) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !scoreComposer.a()) {
                    int stable = InsurancePfmScoreActivity.stable;
                    InsurancePfmScoreActivity activity = (InsurancePfmScoreActivity) target;
                    PfmScoreViewModel viewModel = (PfmScoreViewModel) activity.viewModelDelegate.getValue();
                    // Looked up from ServiceLocator on every invocation that emits content.
                    ScoreApi scoreApi = ((InsurancePfmScoreApi) ServiceLocator.instance.findApi(InsurancePfmScoreApi.class)).getScoreApi();
                    scoreComposer.B(871692727);
                    boolean changed = scoreComposer.r(activity);
                    Object it = scoreComposer.q();
                    // A new ActivityFunctionReference is built and passed to G only when
                    // r(activity) is true or q() yields j_2.a.a; otherwise the object from q() is
                    // reused and must be a KFunction for the cast below.
                    if (changed || it == j_2.a.a) {
                        it = new ActivityFunctionReference(activity, 1);
                        scoreComposer.G(it);
                    }
                    KFunction function = (KFunction) it;
                    scoreComposer.f();
                    PfmScoreScreenKt.PfmScoreScreen(viewModel, scoreApi, (Function0) function, scoreComposer, 0);
                } else {
                    scoreComposer.e();
                }
                return Unit.INSTANCE;
        }
    }
}
