/*
 * Renders the app bar screen by passing three lambdas to o5.a. The first is a NavigationBar with a
 * back icon, titled appBarText, that calls onNavigationClick. The second is an InlineButton with
 * the main-screen string that calls onMainScreenButtonClick. The third lays out an InfoHeader with
 * a fixed title, subtitleText and an image inside the padding it receives. Both colors come from
 * NovaTokens.Default. Each parameter's flag is folded into dirty before rendering, and afterwards
 * a ScreenRestartScope holding all four arguments and changed is stored when W() returns a scope.
 */
package app.basket

import G3.v0
import applier.ApplierChecks
import button.ButtonSize
import button.InlineButton
import c4.o5
import g4.j_2
import g4.t1
import header.InfoHeader
import kotlin.Unit
import kotlin.jvm.functions.Function0
import navbar.NavigationBar
import navicon.NavigationIcon
import nodekeys.NodeKeyHash
import ru.melrano.mobile.R
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.ImageSegments
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.TextSegments
import screenrestart.ScreenRestartScope
import tokencolors.TokenColorHelper

/** Экран с панелью навигации, кнопкой перехода на главный экран и информационным заголовком */
fun AppBar(
    appBarText: String,
    subtitleText: String,
    onNavigationClick: Function0<Unit>,
    onMainScreenButtonClick: Function0<Unit>,
    composer: j_2,
    changed: Int,
) {
    val startedComposer = composer.D(444012694)
    // Each parameter owns a group of bits in changed. When its low bits are zero the caller gave
    // no flag, so A(...) decides: 4 if it reports a change, 2 otherwise. For example, changed 0
    // and an unchanged text give dirty 2.
    var dirty = if ((changed and 6) == 0) (if (startedComposer.A(appBarText)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.A(subtitleText)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Lambdas are compared with r rather than A, and the result lands in bits 128 or 256.
        dirty = dirty or (if (startedComposer.r(onNavigationClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (startedComposer.r(onMainScreenButtonClick)) 2048 else 1024)
    }
    // 0x493 masks the low bit plus the lower flag bit of each parameter (2, 16, 128 and 1024,
    // summing to 1170). This branch therefore needs every parameter flagged as unchanged, the low
    // bit clear, and a() returning true.
    if ((dirty and 0x493) == 1170 && startedComposer.a()) {
        startedComposer.e()
    } else {
        val modifier = androidx.compose.foundation.layout.i.d(androidx.compose.ui.Modifier, 1.0f)
        val tokens = NovaTokens.Default
        val containerColor = TokenColorHelper.resolve(tokens, "<this>", startedComposer, tokens, "<this>")
        val contentColor = tokens.color(startedComposer)
        o5.a(
            modifier,
            o4.b.c(-223348398, { navComposer: j_2, navChanged: Int ->
                if ((navChanged and 3) == 2 && navComposer.a()) {
                    navComposer.e()
                } else {
                    val navModifier = androidx.compose.foundation.layout.i.e(androidx.compose.ui.Modifier, 1.0f)
                    val title = TextSegments.fromString(appBarText)
                    val icon = NavigationIcon.BACK
                    NavigationBar.render(
                        onNavigationClick, navModifier, null, title, null, null, null, null, false, null, null, null,
                        icon, null, null, false, navComposer, 48, 384, 61428
                    )
                }
            }, startedComposer),
            o4.b.c(-657312079, { actionComposer: j_2, actionChanged: Int ->
                if ((actionChanged and 3) == 2 && actionComposer.a()) {
                    actionComposer.e()
                } else {
                    InlineButton.render(
                        Text.TextRes(R.string.pos_basket_main_screen, null, null, 6),
                        ButtonSize.SMALL,
                        onMainScreenButtonClick,
                        null,
                        false,
                        actionComposer,
                        48,
                        24
                    )
                }
            }, startedComposer),
            null,
            null,
            0,
            containerColor,
            contentColor,
            null,
            o4.b.c(524591015, { padding: v0, contentComposer: j_2, contentChanged: Int ->
                var contentDirty = contentChanged
                // The padding argument gets its own flag, 4 or 2, only when the incoming flag bits
                // are zero.
                if ((contentChanged and 6) == 0) {
                    contentDirty = contentChanged or (if (contentComposer.A(padding)) 4 else 2)
                }
                // 0x13 is 16 plus 2 plus 1, so equality with 18 means bits 16 and 2 are set and
                // the low bit is clear.
                if ((contentDirty and 0x13) == 18 && contentComposer.a()) {
                    contentComposer.e()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.i.d(
                        androidx.compose.foundation.layout.g.e(androidx.compose.ui.Modifier, padding),
                        1.0f
                    )
                    val measurePolicy = G3.k_2.e(t4.b.a.e, false)
                    val keyHash = contentComposer.K()
                    val localMap = contentComposer.v()
                    val materialized = androidx.compose.ui.e.c(contentModifier, contentComposer)
                    val constructor = S4.g.a.b
                    // ApplierChecks.invalid() is called when E() is null, before anything else in
                    // this block runs.
                    if (contentComposer.E() == null) {
                        ApplierChecks.invalid()
                    }
                    contentComposer.y()
                    // C() chooses between s(constructor) and c(). The measure policy, local map
                    // and modifier are then written with t1.a in that order.
                    if (contentComposer.C()) {
                        contentComposer.s(constructor)
                    } else {
                        contentComposer.c()
                    }
                    t1.a(contentComposer, measurePolicy, S4.g.a.f)
                    t1.a(contentComposer, localMap, S4.g.a.e)
                    val setKeyHash = S4.g.a.g
                    // The key hash is written only when C() is true or the stored q() value
                    // differs from keyHash, so an unchanged hash is not rewritten on every pass.
                    if (contentComposer.C() || contentComposer.q() != keyHash) {
                        NodeKeyHash.update(keyHash, contentComposer, keyHash, setKeyHash)
                    }
                    t1.a(contentComposer, materialized, S4.g.a.d)
                    InfoHeader.render(
                        Text.TextRes(R.string.pos_basket_zero_title, null, null, 6),
                        TextSegments.fromString(subtitleText),
                        null,
                        0,
                        0,
                        ImageSegments.fromRes(2131234297, null),
                        true,
                        null,
                        false,
                        null,
                        contentComposer,
                        102236160,
                        668
                    )
                    contentComposer.w()
                }
            }, startedComposer),
            startedComposer,
            805306806,
            312
        )
    }
    val scope = startedComposer.W()
    if (scope != null) {
        // Holds the original changed rather than dirty, together with the same four arguments.
        scope.d = ScreenRestartScope(appBarText, subtitleText, onNavigationClick, onMainScreenButtonClick, changed, 2)
    }
}
