/*
 * Top-level content of the note details activity. It collects the activity view model's state flow
 * into Compose state, looks up the contract footer API, builds three callbacks bound to the
 * activity and passes all of them to renderScreen. Each callback is remembered in the composition,
 * so recompositions reuse the same object until the activity instance changes.
 */
package insurance.note;

import activityactions.ActivityAction;

import activitycallbacks.ActivityValueCallback;

import activitytasks.ActivityTask;

import locator.ServiceLocator;

import contractfooter.ContractFooterApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.di.InsuranceContractNoteApi;
import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.presentation.NoteDetailsActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import statecollect.StateCollectors;

public final class NoteDetailsScreenContent implements Function2<Composer, Integer, Unit> {
    public final NoteDetailsActivity activity;

    public NoteDetailsScreenContent(NoteDetailsActivity noteDetailsActivity) {
        this.activity = noteDetailsActivity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int defaultValue = NoteDetailsActivity.DEFAULT_VALUE;
            // The view model's flow is wrapped as a read-only StateFlow before being collected
            // into state for this composition.
            MutableState state = StateCollectors.collectAsState(FlowKt.asStateFlow(this.activity.viewModel.getValue().stateFlow), null, composer, 0, 7);
            // The footer API is fetched from the service locator on every composition that is not
            // skipped; it is not remembered.
            ContractFooterApi contractFooterApi = ServiceLocator.INSTANCE.getApi(InsuranceContractNoteApi.class).getFeatureDependencies();
            NoteDetailsActivity noteDetailsActivity = this.activity;
            composer.startReplaceGroup(-463155525);
            // The action callback is rebuilt only when the activity differs from the last recorded
            // one or no value is stored yet. Otherwise the remembered one is reused, so
            // renderScreen receives the same object across recompositions.
            boolean isChanged = composer.changed(noteDetailsActivity);
            Object remembered = composer.rememberedValue();
            if (isChanged || remembered == Composer.Companion.EMPTY) {
                remembered = new ActivityValueCallback(noteDetailsActivity, 20);
                composer.updateRememberedValue(remembered);
            }
            Function1 onAction = (Function1) remembered;
            composer.endReplaceGroup();
            NoteDetailsActivity noteDetailsActivity2 = this.activity;
            composer.startReplaceGroup(-463152159);
            // The back action follows the same remember rule, in its own group so that its slot
            // stays apart from the action callback's slot.
            boolean isChanged2 = composer.changed(noteDetailsActivity2);
            Object remembered2 = composer.rememberedValue();
            if (isChanged2 || remembered2 == Composer.Companion.EMPTY) {
                remembered2 = new ActivityAction(noteDetailsActivity2, 16);
                composer.updateRememberedValue(remembered2);
            }
            Function0 onBack = (Function0) remembered2;
            composer.endReplaceGroup();
            NoteDetailsActivity noteDetailsActivity3 = this.activity;
            composer.startReplaceGroup(-463150527);
            // The retry task follows the same rule, also in its own group.
            boolean isChanged3 = composer.changed(noteDetailsActivity3);
            Object remembered3 = composer.rememberedValue();
            if (isChanged3 || remembered3 == Composer.Companion.EMPTY) {
                remembered3 = new ActivityTask(noteDetailsActivity3, 12);
                composer.updateRememberedValue(remembered3);
            }
            Function0 onRetry = (Function0) remembered3;
            composer.endReplaceGroup();
            // The callbacks are passed as action, back, retry. Both of the last two are Function0,
            // so swapping them would still compile but would exchange their roles.
            InsuranceScreens.renderScreen(state, contractFooterApi, onAction, onBack, onRetry, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
