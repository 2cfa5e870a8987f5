/*
 * Adapts one of nine render calls to the two-argument Function2 shape that takes a Composer and an
 * Integer and returns Unit. Construction fixes three things: a classId that picks the branch, a
 * content object cast for that branch, and the changed flags. On each invoke the stored flags get
 * bit 0 set and pass through ComposeFlagsUtil.updateChangedFlags. They then go, with the composer,
 * to the chosen screen's render method. The Integer argument is unboxed or null-checked, but its
 * value never reaches the render call.
 */
package app.compose.wrapper;

import approot.AppRootScreen;

import banner.BannerModel;
import banner.BannerScreen;

import cardmodel.CardModel;

import cardui.CardScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import panelmodel.PanelModel;

import panelui.PanelScreen;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import section.SectionModel;
import section.SectionScreen;

import subject.ComposeSubject;

import subjectui.SubjectScreen;

import textholder.ComposeTextHolder;

import widgetmodel.ComposeRoot;

import widgetui.ComposeWidget;

public final class ComposeLambdaWrapper implements Function2 {

    /**
     * Flags captured at construction; invoke always ORs in 1 before forwarding them, so 4 becomes
     * 5 and 5 stays 5.
     */
    public final int changed;
    /**
     * Typed only as Object. Its runtime class must match the branch that classId selects, for
     * example a BannerModel for 4, or the cast throws ClassCastException.
     */
    public final Object content;
    /**
     * Selects the branch in invoke: 0 to 7 map to fixed screens, and any other value, negative
     * ones included, falls to the default text branch.
     */
    public final int classId;

    public ComposeLambdaWrapper(int changed, int classId, Object content) {
        this.classId = classId;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        // A null here makes the intValue or getClass call in the branch throw NullPointerException
        // before anything is rendered.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                int updateChangedFlags = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
                AnotherListModel anotherListModel = (AnotherListModel) this.content;
                SempScreenKt.showSempScreen(anotherListModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int updateChangedFlags2 = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                AppRootScreen.render(composableLambda, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int updateChangedFlags3 = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
                CardModel.Item cardItem = (CardModel.Item) this.content;
                CardScreen.render(cardItem, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int updateChangedFlags4 = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
                SectionModel sectionModel = (SectionModel) this.content;
                SectionScreen.render(sectionModel, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int updateChangedFlags5 = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
                BannerModel bannerModel = (BannerModel) this.content;
                BannerScreen.render(bannerModel, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int updateChangedFlags6 = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
                ComposeRoot composeRoot = (ComposeRoot) this.content;
                ComposeWidget.render(composeRoot, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                int updateChangedFlags7 = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
                ComposeSubject composeSubject = (ComposeSubject) this.content;
                SubjectScreen.render(composeSubject, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                int updateChangedFlags8 = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
                PanelModel panelModel = (PanelModel) this.content;
                PanelScreen.render(panelModel, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            default:
                num.intValue();
                // Unlike the other branches, this call takes the flags first and the content, cast
                // to String, last.
                ComposeTextHolder.render(ComposeFlagsUtil.updateChangedFlags(this.changed | 1), composer, (String) this.content);
                return Unit.INSTANCE;
        }
    }
}
