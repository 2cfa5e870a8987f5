/*
 * Builds the body of a selection sheet as a composable Function2. On each pass it reads the
 * current title from titleState and shows SearchField with that text, a label resource and three
 * handlers. Each handler is cached through the Composer and rebuilt only when its inputs report a
 * change. A FragmentCallback wraps the fragment and the title state. A ClearSearchAction and a
 * SelectionCallback wrap the presenter, the selection state and the fragment. All four fields are
 * set once in the constructor and read on every invoke.
 */
package app.salary.select;

import androidx.compose.ui.Modifier;

import callbacks.FragmentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.SegmentTextUtils;
import ru.sber.nova.composecore.utils.segment.Text;
import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.common.SelectCommonBottomSheetDialogFragment;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import selection.SelectionCallback;

import selectionstate.SelectionState;

import selectpresenter.SelectPresenter;

import textfield.SearchField;

public final class SelectDialogContent implements Function2 {

    public final MutableState<String> titleState;
    public final SelectPresenter presenter;
    public final SelectionState selectionState;
    public final SelectCommonBottomSheetDialogFragment dialogFragment;

    public SelectDialogContent(
            SelectPresenter presenter,
            MutableState titleState,
            SelectCommonBottomSheetDialogFragment dialogFragment,
            SelectionState _selectDrawableId) {
        this.dialogFragment = dialogFragment;
        this.presenter = presenter;
        this.selectionState = _selectDrawableId;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SelectDialogContent composeContentWidget = this;
        Composer composer = (Composer) p1;
        // When the low two bits of p2 equal 2 and composer.a() returns true, nothing is built and
        // the else branch runs. Any other value, such as 3 or 0, always builds the content.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.a()) {
            Modifier.Companion modifier = Modifier.Companion;
            MutableState<String> mutableState = composeContentWidget.titleState;
            // The title is read fresh each pass, so a change to titleState shows up in the field.
            String title = (String) ((State) mutableState).getValue();
            Text.TextRes textRes = SegmentTextUtils.textRes(2132023767);
            composer.B(95780639);
            SelectCommonBottomSheetDialogFragment dialogFragment = composeContentWidget.dialogFragment;
            boolean fragmentChanged = composer.r(dialogFragment);
            Object remembered = composer.q();
            // A new FragmentCallback is created and stored with composer.G when composer.r reports
            // the fragment changed or the cached value equals Composer.a.a. Otherwise the cached
            // instance is reused.
            if (fragmentChanged || remembered == Composer.a.a) {
                remembered = new FragmentCallback(2, dialogFragment, mutableState);
                composer.G(remembered);
            }
            Function1 titleHandler = (Function1) remembered;
            composer.f();
            composer.B(95792634);
            SelectPresenter presenter = composeContentWidget.presenter;
            boolean presenterChanged = composer.A(presenter);
            SelectionState selectionState = composeContentWidget.selectionState;
            // The non-short-circuit | makes every composer.A and composer.r call run on each pass,
            // in the same order, rather than stopping at the first true.
            boolean actionInputsChanged = presenterChanged | composer.r(selectionState) | composer.r(dialogFragment);
            Object rememberedAction = composer.q();
            if (actionInputsChanged || rememberedAction == Composer.a.a) {
                rememberedAction = new ClearSearchAction(presenter, mutableState, dialogFragment, selectionState);
                composer.G(rememberedAction);
            }
            Function0 clearAction = (Function0) rememberedAction;
            composer.f();
            // Each cached block opens with composer.B and its own key and closes with composer.f.
            // The pairs must stay balanced and in this order.
            composer.B(95785662);
            boolean changed = composer.A(presenter) | composer.r(selectionState) | composer.r(dialogFragment);
            Object rememberedSelection = composer.q();
            if (changed || rememberedSelection == Composer.a.a) {
                rememberedSelection = new SelectionCallback(presenter, selectionState, dialogFragment, 1);
                composer.G(rememberedSelection);
            }
            Function1 selectionHandler = (Function1) rememberedSelection;
            composer.f();
            // The title handler, clear action and selection handler are passed in the positions
            // SearchField.show expects. The trailing integer constants are passed through
            // unchanged.
            SearchField.show(title, titleHandler, modifier, textRes, null, false, false, null, clearAction, selectionHandler, composer, 1573248, 176);
        } else {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
