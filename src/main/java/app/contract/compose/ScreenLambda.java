/*
 * Three composable bodies behind one Function2, picked by classId, each using the content object
 * cast to its expected type. Every branch first checks the incoming flags and skips the whole
 * group instead of rendering when the composer allows it.
 */
package app.contract.compose;

import buttons.ActionButton;

import composehelper.ComposeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdaKt;

import notifications.NotificationsViewModel;

import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.presentation.ServiceOperationActivity;

import androidx.compose.runtime.Composer;

import screen.ComposableScreen;

public final class ScreenLambda implements Function2 {
    public final int classId;
    /**
     * Must be a ServiceOperationActivity for id 0, a ComposableScreen for 1 and a Function0 for
     * any other id.
     */
    public final Object content;

    public ScreenLambda(Object obj, int i) {
        this.classId = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer roundedCellWithChevron = (Composer) obj;
                // Only the low two bits count. Flags 2 give 2 & 3 == 2, and the group is skipped
                // if the composer is skipping; flags 0, 1 or 3 always render.
                if ((((Number) obj2).intValue() & 3) == 2 && roundedCellWithChevron.getSkipping()) {
                    roundedCellWithChevron.skipToGroupEnd();
                } else {
                    // Remembers a ServiceOperationContent built from the activity under a fixed
                    // key and hands it to ComposeHelper.setContent with flags 6.
                    ComposeHelper.setContent((Function2) ComposableLambdaKt.rememberComposableLambda(-1680475327, new ServiceOperationContent((ServiceOperationActivity) this.content), roundedCellWithChevron), roundedCellWithChevron, 6);
                }
                return Unit.INSTANCE;
            case 1:
                Composer roundedCellWithChevron2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && roundedCellWithChevron2.getSkipping()) {
                    roundedCellWithChevron2.skipToGroupEnd();
                } else {
                    ((ComposableScreen) this.content).drawContent(roundedCellWithChevron2);
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NotificationsViewModel notificationsViewModel = NotificationsViewModel.DEFAULT;
                    // Supplies the click callback from content and the default notifications
                    // model; most other arguments are null or false.
                    ActionButton.render((Function0) this.content, null, null, null, null, null, null, null, false, null, null, null, notificationsViewModel, null, null, false, composer, 0, 384, 61438);
                }
                return Unit.INSTANCE;
        }
    }
}
