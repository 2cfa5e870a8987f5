/*
 * On each pass that is not skipped, builds the arguments for one P3.g.c call. These are three
 * callbacks stored in the composer, a modifier chain carrying the focus requester and focus node,
 * and a decorator wrapping TextFieldDecorator with the captured style, icons, dimensions and view
 * model. Callbacks with no captured state are created once. The callback that captures
 * focusRequester is rebuilt whenever A() reports true for it.
 */
package app.compose.statements;

import A4.l1;

import P3.w0;
import P3.x0;

import W3.q0;

import Z4.o_2;

import androidx.compose.ui.Modifier;

import b5.M;

import c4.o7;

import callbacks.InputCallback;

import g4.j_2;

import h5.H;
import h5.T;
import h5.U;

import icons.IconModel;

import input.InputController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.LayoutCallback;
import lambdas.ValueCallback;

import y4.z;

public final class ScreenContent implements Function2<j_2, Integer, Unit> {
    public final H style;
    public final InputController focusRequester;
    public final z focusNode;
    public final M colors;
    public final F3.j_2 dimensions;
    public final q0 model;
    public final IconModel icons;
    public final o7 viewModel;

    public ScreenContent(H style, InputController focusRequester, z focusNode,
                 M colors, F3.j_2 dimensions,
                 q0 model, IconModel icons, o7 viewModel) {
        this.style = style;
        this.focusRequester = focusRequester;
        this.focusNode = focusNode;
        this.colors = colors;
        this.dimensions = dimensions;
        this.model = model;
        this.icons = icons;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(j_2 composer, Integer obj) {
        j_2 localComposer = composer;
        // Skipped only when the flags' low two bits are 2 and a() is true; then e() is called and
        // nothing else runs.
        if ((obj.intValue() & 3) == 2 && localComposer.a()) {
            localComposer.e();
        } else {
            localComposer.B(829129515);
            Object value = localComposer.q();
            // ValueCallback(17) is stored the first time q() yields the sentinel and is reused
            // afterwards.
            if (value == j_2.a.a) {
                value = new ValueCallback(17);
                localComposer.G(value);
            }
            Function1 onClickAction = (Function1) value;
            localComposer.f();

            Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
            Modifier fraction = androidx.compose.foundation.layout.i.e(baseModifier, 1.0f);

            localComposer.B(829139376);
            boolean focusRequesterChanged = localComposer.A(this.focusRequester);
            Object focusAction = localComposer.q();
            // Rebuilding when A() reports true, as well as on the sentinel, keeps the stored
            // InputCallback tied to the current focusRequester.
            if (focusRequesterChanged || focusAction == j_2.a.a) {
                focusAction = new InputCallback(this.focusRequester, 15);
                localComposer.G(focusAction);
            }
            Function1 focusRequesterAction = (Function1) focusAction;
            localComposer.f();

            // Each step wraps the previous result. The chain order is therefore the fraction, then
            // the focus callback, then focusNode, then padding values 16 and 28.
            Modifier clickableModifier = o_2.b(fraction, focusRequesterAction, false);
            Modifier focusEventModifier = androidx.compose.ui.focus.d_2.a(clickableModifier, this.focusNode);
            Modifier paddingModifier = androidx.compose.foundation.layout.g.j(focusEventModifier, 16, 28, 0.0f, 0.0f, 12);

            x0 textStyleParams = x0.g;
            w0 defaultStyle = w0.g;
            // This local shadows the colors field. The field goes in as the sixth argument of
            // P3.g.c and this value goes in as the twelfth.
            T colors = U.a.a;

            localComposer.B(829158443);
            Object actionValue = localComposer.q();
            if (actionValue == j_2.a.a) {
                // LayoutCallback(11) is cached the same way, created only when the slot holds the
                // sentinel.
                actionValue = new LayoutCallback(11);
                localComposer.G(actionValue);
            }
            Function1 textChangeListener = (Function1) actionValue;
            localComposer.f();

            // Unlike the callbacks, the l1 wrapper and the decorator are built anew on each pass.
            l1 color = new l1(this.model.a);
            o4.a decorator = o4.b.c(-546955132, new TextFieldDecorator(this.style, this.icons, this.dimensions, this.viewModel), localComposer);

            // The three trailing integers after the composer are fixed literals.
            P3.g.c(this.style, onClickAction, paddingModifier, false, true,
                    this.colors, textStyleParams, defaultStyle, true, 3, 0,
                    colors, textChangeListener, this.dimensions, color, (Function3) decorator,
                    localComposer, 920153136, 200112, 1024);
        }
        return Unit.INSTANCE;
    }
}
