/*
 * The composable body of the note details screen, choosing what to draw from a shared state:
 * content with its sections and footer, a loading placeholder, or an error with a retry action.
 * The state is read on every composition that is not skipped, so a new value makes the body draw
 * the matching branch. The callbacks and the footer API come from the constructor and are only
 * passed through.
 */
package insurance.note;

import composeerrors.ComposeErrors;

import insurance.contracts.ContractAction;

import contractfooter.ContractFooterApi;

import notestate.NoteDetailsState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class NoteDetailsBody implements Function2<Composer, Integer, Unit> {
    public final ContractFooterApi contract;
    public final Function1<ContractAction, Unit> onAction;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onRetry;
    public final MutableState state;

    public NoteDetailsBody(MutableState mutableState, ContractFooterApi contractFooterApi, Function1 onAction, Function0 onBack, Function0 onRetry) {
        this.state = mutableState;
        this.contract = contractFooterApi;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onRetry = onRetry;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the value through State makes this composition depend on it, so a change of
            // state recomposes the body.
            NoteDetailsState value = (NoteDetailsState) ((State) this.state).getValue();
            if (value instanceof NoteDetailsState.Content) {
                // Each branch sits in its own replace group with a distinct key, so Compose does
                // not reuse one branch's slots for another when the state switches.
                composer.startReplaceGroup(-2145658483);
                NoteDetailsState.Content content = (NoteDetailsState.Content) value;
                String title = content.title;
                // The sections are copied into an immutable list before they are passed on to
                // renderContent.
                ImmutableList immutableList = ExtensionsKt.toImmutableList((Iterable) content.sections);
                ContractFooterApi footerApi = this.contract;
                Function1<ContractAction, Unit> function1 = this.onAction;
                InsuranceScreens.renderContent(0, composer, title, content.date, this.onBack, function1, immutableList, footerApi);
                composer.endReplaceGroup();
            } else if (value instanceof NoteDetailsState.Loading) {
                composer.startReplaceGroup(-2145238557);
                InsuranceScreens.renderPlaceholder(0, composer);
                composer.endReplaceGroup();
            } else {
                // A state that is none of Content, Loading or Error throws instead of drawing
                // nothing.
                if (!(value instanceof NoteDetailsState.Error)) {
                    throw ComposeErrors.unexpectedBranch(-1316143104, composer);
                }
                composer.startReplaceGroup(-2145148502);
                NoteDetailsState.Error error = (NoteDetailsState.Error) value;
                InsuranceScreens.renderError(error.error, this.onRetry, composer, 0);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
