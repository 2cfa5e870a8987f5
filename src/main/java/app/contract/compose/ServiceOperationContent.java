/*
 * Builds the service-operation screen for one activity. It turns the activity's view model uiState
 * into Compose State and fetches a Tracker from the service locator. Both go to
 * ContractScreenComposables.ScreenContent together with three callbacks tied to the activity. The
 * callbacks are kept across recompositions in three replaceable groups. Each is rebuilt only when
 * the composer reports the activity changed or no value is stored yet.
 */
package app.contract.compose;

import activityactions.ActivityAction;
import activityactions.ActivityCommand;

import activitylambdas.ActivityFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import locator.ServiceLocator;

import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di.InsuranceServiceOperationApi;
import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.presentation.ServiceOperationActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import snapshot.StateCollectors;

import tracker.Tracker;

public final class ServiceOperationContent implements Function2<Composer, Integer, Unit> {
    /**
     * Captured at construction; it is both the source of state and the target of the three
     * callbacks.
     */
    public final ServiceOperationActivity activity;

    public ServiceOperationContent(ServiceOperationActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Flags whose low two bits equal 2 let a skipping composer jump to the group end, leaving
        // all remembered values untouched.
        if ((((Number) num).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = ServiceOperationActivity.DEFAULT_VALUE;
            final ServiceOperationActivity serviceOperationActivity = this.activity;
            // The view model holder is read with getValue and cast to CardViewModel; any other
            // type throws ClassCastException.
            StateFlow stateFlow = FlowKt.asStateFlow(((CardViewModel) serviceOperationActivity.viewModel.getValue()).uiState);
            State collectAsState = StateCollectors.collectAsState(stateFlow, null, composer, 0, 7);
            Tracker tracker = ((InsuranceServiceOperationApi) ServiceLocator.DEFAULT.getApi(InsuranceServiceOperationApi.class)).getTracker();
            // Each group key pairs with one remembered slot. The three groups must stay in this
            // order and each start needs its matching end, because remembered values are found by
            // their position in the composition.
            composer.startReplaceableGroup(-682070836);
            boolean changed = composer.changed(serviceOperationActivity);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // EMPTY marks a slot that was never written, so the first composition always creates
            // the callback.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ActivityFunction(serviceOperationActivity, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-682067315);
            boolean changed2 = composer.changed(serviceOperationActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ActivityAction(serviceOperationActivity, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-682065683);
            boolean changed3 = composer.changed(serviceOperationActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ActivityCommand(serviceOperationActivity, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            composer.endReplaceableGroup();
            // Passes flags 0 whatever value arrived in the Integer argument.
            ContractScreenComposables.ScreenContent(collectAsState, tracker, function1, function0, function02, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
