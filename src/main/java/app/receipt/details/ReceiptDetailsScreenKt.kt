/*
 * ReceiptDetailsScreen fills the top bar, bottom and body slots of one o5.a call, sharing a
 * remembered scroll state and a remembered image state across them. The body reports image state
 * through a handler built from onShowScreen and that image state; the bottom slot shows the send
 * button only while the state is not ImageState.c, and the button's click handler is built from
 * onSendButtonClick and the same state. ReceiptTimer shows its text in a single field inside a
 * full-width column.
 */
package app.receipt.details

import Cx4.Y0
import Fk5.q
import G3.t
import Vt0.ImageState
import Wx.B
import Wx.C_2
import c4.o5
import g4.t1
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption
import z3.x0

/**
 * Parameters come in the order changed, composer, text; text's change state fills the low bits of
 * dirty only when the caller left bits 6 at zero.
 */
fun ReceiptTimer(changed: Int, composer: g4.j_2, text: String) {
    val restartComposer = composer.D(2010898268)
    val dirty: Int = if ((changed and 6) == 0) {
        (if (restartComposer.A(text)) 4 else 2) or changed
    } else {
        changed
    }
    // Skips only when text's bits read 2, the value set when restartComposer.A(text) returned
    // false, and restartComposer.a() is true.
    if ((dirty and 3) == 2 && restartComposer.a()) {
        restartComposer.e()
    } else {
        val companion = androidx.compose.ui.Modifier
        val modifier = androidx.compose.foundation.layout.i.d(companion, 1.0f)
        val columnPolicy = t.a(G3.e.c, t4.b.a.m, restartComposer, 0)
        val compositeKeyHash = restartComposer.P
        val localMap = restartComposer.Q()
        val materialized = androidx.compose.ui.e.c(modifier, restartComposer)
        val constructor = S4.g.a.b
        restartComposer.y()
        if (restartComposer.O) {
            restartComposer.s(constructor)
        } else {
            restartComposer.c()
        }
        t1.a(restartComposer, columnPolicy, S4.g.a.f)
        t1.a(restartComposer, localMap, S4.g.a.e)
        val setCompositeKeyHash = S4.g.a.g
        if (restartComposer.O || restartComposer.q() != compositeKeyHash) {
            unnamed.h.d(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        t1.a(restartComposer, materialized, S4.g.a.d)
        val fieldModifier = androidx.compose.foundation.layout.g.h(0.0f, 8f, 1, companion)
        val style = B.d
        val label = Text.TextRes(2132024440, null, null, 6)
        val fieldType = C_2.c.a
        restartComposer.B(-576636092)
        var cached = restartComposer.q()
        // This handler has no key: it is created once with AO3.c(18) while the slot holds the
        // sentinel and reused on every later recomposition.
        if (cached == g4.j_2.a.a) {
            cached = AO3.c(18)
            restartComposer.G(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = cached as Function1<Any?, Unit>
        restartComposer.U(false)
        // (dirty shl 9) and 0x1c00 moves text's change bits up nine places; a dirty of 4, for
        // instance, becomes 2048 in the flag word.
        Xx.d_2.b(label, onValueChange, fieldModifier, text, style, null, null, fieldType, 0, null, null, false, null, 0, false, 0, true, false,
            false, null, false, null, null, false, false, false, null, null, restartComposer, ((dirty shl 9) and 0x1c00) or 0xc061b0,
            1572864, 0, 268369760)
        restartComposer.U(true)
    }
    val scope = restartComposer.W()
    if (scope != null) {
        // The value stored in the scope's d is built from the original changed flags, not dirty,
        // together with the same text.
        scope.d = Jx5.a(changed, 2, text)
    }
}

fun ReceiptDetailsScreen(
    entryOption: SempReceiptDetailsEntryOption.FromDeeplink,
    onBackClick: () -> Unit,
    onSendButtonClick: (ImageState) -> Unit,
    onShowScreen: (ImageState) -> Unit,
    composer: g4.j_2,
    changed: Int,
) {
    val restartComposer = composer.D(-1428584860)
    // Each parameter has its own bit group: entryOption 0x6, onBackClick 0x30, onSendButtonClick
    // 0x180, onShowScreen 0xc00; a group is filled by a comparison only when the caller left it at
    // zero.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (restartComposer.A(entryOption)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.r(onBackClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.r(onSendButtonClick)) 256 else 128)
    }
    // Skipping needs every group to read unchanged, 2 + 16 + 128 + 1024 = 1170 under mask 0x493,
    // and restartComposer.a() to be true.
    if (((if ((changed and 0xc00) == 0) dirty or (if (restartComposer.r(onShowScreen)) 2048 else 1024) else dirty) and 0x493) == 1170 && restartComposer.a()) {
        restartComposer.e()
    } else {
        val scrollState = x0.b(0, 0, 1, restartComposer)
        restartComposer.B(-1852902901)
        var cached = restartComposer.q()
        val empty = g4.j_2.a.a
        // Both remembered states are created only while the slot holds the sentinel and read back
        // afterwards; the image state starts as ImageState.c(null), so the send button starts
        // hidden.
        if (cached == empty) {
            cached = q.g(Y0(scrollState, 16))
            restartComposer.G(cached)
        }
        val isScrolledState = cached as g4.n1
        var cachedState = AT.a.c(-1852899922, restartComposer, false)
        if (cachedState == empty) {
            cachedState = q.m(ImageState.c(null))
            restartComposer.G(cachedState)
        }
        val imageState = cachedState as g4.o0
        restartComposer.U(false)
        val modifier = androidx.compose.foundation.layout.i.d(androidx.compose.ui.Modifier, 1.0f)
        val backgroundColor = NovaTokens.q.k2(restartComposer)
        o5.a(modifier, o4.b.c(-1335784920, { composer2: g4.j_2, changed2: Int ->
            if ((changed2 and 3) == 2 && composer2.a()) {
                composer2.e()
            } else {
                val isScrolled = isScrolledState.value as Boolean
                // The top bar gets an empty title and the Boolean held by the scroll-derived
                // state.
                ReceiptDetailsTopBar(384, composer2, "", onBackClick, isScrolled)
            }
        }, restartComposer), o4.b.c(2122387433, { composer2: g4.j_2, changed2: Int ->
            if ((changed2 and 3) == 2 && composer2.a()) {
                composer2.e()
            } else {
                val state: g4.n1 = imageState
                // The send button is shown once an image state other than the initial one is set
                if (state.value !is ImageState.c) {
                    val title = ru.sber.nova.composecore.utils.segment.k_2.o(E0.a.p(2132023769,
                        composer2))
                    val buttonStyle = tw.a.e
                    composer2.B(1546501013)
                    val onSend = onSendButtonClick
                    val callbackChanged = composer2.A(onSend)
                    var cachedClick = composer2.q()
                    // Rebuilt only when onSendButtonClick changes; the state it captures is the
                    // remembered object, which stays the same across rebuilds.
                    if (callbackChanged || cachedClick == g4.j_2.a.a) {
                        cachedClick = A04.t(5, onSend, state)
                        composer2.G(cachedClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = cachedClick as Function0<Unit>
                    composer2.f()
                    tw.e.c(title, buttonStyle, onClick, null, false, composer2, 48, 24)
                }
            }
        }, restartComposer), null, null, 0, backgroundColor, 0L, null, o4.b.c(-1670439373, { paddingValues: G3.v0, composer2: g4.j_2, changed2: Int ->
            var dirty2 = changed2
            if ((dirty2 and 6) == 0) {
                dirty2 = dirty2 or (if (composer2.A(paddingValues)) 4 else 2)
            }
            if ((dirty2 and 0x13) == 18 && composer2.a()) {
                composer2.e()
            } else {
                // The body content is built from entryOption, while receiptId is passed to
                // ReceiptDetailsBody separately.
                val content = o4.b.c(1763215329, ReceiptEntryContent(entryOption), composer2)
                val receiptId = entryOption.receiptId
                composer2.B(1546513028)
                val onShow = onShowScreen
                val callbackChanged = composer2.A(onShow)
                var cachedChange = composer2.q()
                // Keyed only on onShowScreen, since imageState is the same remembered object on
                // every recomposition.
                if (callbackChanged || cachedChange == g4.j_2.a.a) {
                    cachedChange = Em1.h(7, onShow, imageState)
                    composer2.G(cachedChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onStateChange = cachedChange as Function1<Any?, Unit>
                composer2.f()
                // (dirty2 and 0xe) forwards the padding values' change bits to ReceiptDetailsBody.
                ReceiptDetailsBody(paddingValues, scrollState, content, receiptId, onStateChange, null, composer2, (dirty2 and 0xe) or 0x180, 32)
            }
        }, restartComposer), restartComposer, 805306806, 440)
    }
    val scope = restartComposer.W()
    if (scope != null) {
        // Nothing is stored when W() returns null; otherwise d gets a value built from all four
        // parameters and the original changed flags.
        scope.d = bY1.l(entryOption, onBackClick, onSendButtonClick, onShowScreen, changed)
    }
}
