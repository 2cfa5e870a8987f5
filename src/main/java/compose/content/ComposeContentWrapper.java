/*
 * Acts as a Compose restart lambda. invoke receives the composer and an Integer argument that is
 * only unboxed, then calls the composable chosen by kind with the stored content and the updated
 * stored flags. Kinds 0 to 7 map to theme, model content, text, layout, root, action, state and
 * round-scale calls, and any other kind draws a panel. Content is cast to the type each call
 * expects, so a mismatch between kind and content throws ClassCastException.
 */
package compose.content;

import composeflags.ComposeFlagsUtil;

import modelcontent.ModelContent;
import contentmodel.ContentModel;

import rootmodel.ComposeRoot;
import rootcontent.RootContent;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import statemodel.StateModel;
import statecontent.StateContent;

import actioncontent.ActionContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import reportcontent.ReportContent;

import layoutcontent.LayoutContent;
import textcontent.TextContent;
import panelcontent.PanelContent;
import panelmodel.PanelModel;

import ru.melrano.mobile.feature.efs.creditreport.impl.models.presentation.widgets.ReportRoundScaleModel;

// Re-runs one of several composables with its changed flags; kind selects the composable.
public final class ComposeContentWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Every value above 7, and any negative value, falls through to
     * the panel branch.
     */
    public final int kind;
    /**
     * Argument for the chosen composable. For example, kind 0 expects a Function2, kind 2 a String
     * and kind 5 a Function0.
     */
    public final Object content;
    /**
     * Flags captured at construction and reused on every invoke. invoke never modifies them, so
     * repeated calls pass the same value.
     */
    public final int changedFlags;

    public ComposeContentWrapper(int changedFlags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                // Unboxing checks that the changed argument is non-null; its value is otherwise
                // unused.
                num.intValue();
                // Setting bit 0 before updateChangedFlags follows the Compose convention that
                // forces the restarted call to run instead of skipping.
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                ThemeProvider.ProvideTheme((Function2) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int updateChangedFlags2 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                ModelContent.Content((ContentModel) this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int updateChangedFlags3 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                // Text takes the flags first and the string last, unlike the other calls, which
                // take content, composer, flags.
                TextContent.Text(updateChangedFlags3, composer, (String) this.content);
                return Unit.INSTANCE;
            case 3:
                // getClass gives the same null check that intValue gives in the other branches.
                num.getClass();
                int updateChangedFlags4 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                LayoutContent.Layout((Modifier.Element) this.content, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int updateChangedFlags5 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                RootContent.Root((ComposeRoot) this.content, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int updateChangedFlags6 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                ActionContent.Action((Function0) this.content, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                int updateChangedFlags7 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                StateContent.State((StateModel) this.content, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                int updateChangedFlags8 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                ReportContent.RoundScale((ReportRoundScaleModel) this.content, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updateChangedFlags9 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                PanelContent.Panel((PanelModel) this.content, composer, updateChangedFlags9);
                return Unit.INSTANCE;
        }
    }
}
