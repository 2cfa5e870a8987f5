/*
 * Wraps five argument-free render calls as a Function2 over a Composer and an Integer, choosing
 * one by the classId fixed at construction. Each call gets the composer and the stored changed
 * flags, with bit 0 set and run through ComposeFlagsUtil.updateChangedFlags. The Integer is only
 * unboxed.
 */
package app.contract.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import staticblocks.StaticSection;

import staticparts.StaticPanel;

import staticui.StaticBlock;

import staticviews.StaticView;

public final class CallbackLambda implements Function2 {

    /**
     * Values 0 to 3 pick the toolbar and three static views; any other value renders StaticView.
     */
    public final int classId;
    public final int changed;

    public CallbackLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        int classId = this.classId;
        Composer composer = (Composer) o;
        ((Integer) i).intValue();
        switch (classId) {
            case 0 -> {
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                // These targets take the flags first and the composer second.
                ContractScreenComposables.Toolbar(updateChangedFlags, composer);
                return Unit.INSTANCE;
            }
            case 1 -> {
                int updateChangedFlags2 = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                StaticBlock.render(updateChangedFlags2, composer);
                return Unit.INSTANCE;
            }
            case 2 -> {
                int updateChangedFlags3 = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                StaticSection.render(updateChangedFlags3, composer);
                return Unit.INSTANCE;
            }
            case 3 -> {
                int updateChangedFlags4 = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                StaticPanel.render(updateChangedFlags4, composer);
                return Unit.INSTANCE;
            }
            default -> {
                int updateChangedFlags5 = ComposeFlagsUtil.updateChangedFlags(changed | 1);
                StaticView.render(updateChangedFlags5, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
