/*
 * Builds one screen from a ScreenViewModel. ScreenRoot reads screenState and uiState through q.b.
 * It shows LoadingIndicator while the state is null and DetailScreen otherwise, and adds
 * showBanner whenever a BannerState is present. DetailScreen gives its top bar, bottom bar,
 * content and one-shot scroll hint a single listState. The other functions each draw one PageState
 * item. Every function builds a dirty mask from changed, runs e() instead of its body only when
 * that mask holds low values and a() returns true, reuses values read with q() unless a key
 * changed or the read gives g4.j_2.a.a, and ends by storing a restart lambda built from its
 * original arguments.
 */
@file:JvmName("ScreenContent")

package app.compose4

import Bm4.ReadOnlyValueChange
import Cx4.BannerCloseAction
import Eu1.MessageSectionRestart
import Fk5.q
import G3.t
import G3.v0
import H3.E
import Pt4.J
import Rf3.ContentCardRestart
import Wx.B
import Wx.C_2
import Z4.o_2
import app.list2.PageState
import app.loader.ScreenViewModel
import banner.BannerComponent
import errorstatus.BannerState
import c4.A7
import c4.o5
import c4.z6_2
import g4.P
import g4.n1
import g4.t1
import g4.w
import h5.H
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text
import z3.Z
import z3.o0

/**
 * Shows the banner for one BannerState with a close callback bound to viewModel. dirty keeps one
 * 3-bit field per parameter: bannerState in mask 0xe and viewModel in 0x70. A field is filled here
 * only when the caller left it zero in changed. It gets 4 when A(...) returns true and 2
 * otherwise, which is 32 and 16 in the second field.
 */
fun showBanner(bannerState: BannerState, viewModel: ScreenViewModel, composer: g4.j_2, changed: Int) {
    val composerImpl = composer.D(-1863188421)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.A(bannerState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.A(viewModel)) 32 else 16
    }
    // 0x13 keeps bit 0 and the low bit of each field. The value 18 (2 + 16) occurs only when both
    // fields hold their low values and bit 0 is clear. Even then the body is replaced by e() only
    // if a() also returns true.
    if ((dirty and 0x13) == 18 && composerImpl.a()) {
        composerImpl.e()
    } else {
        composerImpl.B(661978800)
        // True when the viewModel field equals 32, the value set when A(viewModel) returned true.
        // For example, dirty 0x24 masked with 0x70 gives 0x20, so a new BannerCloseAction is built
        // and stored with G.
        val viewModelChanged = (dirty and 0x70) == 32
        var onClose = composerImpl.q()
        if (viewModelChanged || onClose === g4.j_2.a.a) {
            onClose = BannerCloseAction(viewModel, 13)
            composerImpl.G(onClose)
        }
        composerImpl.U(false)
        // Only the bannerState field (dirty and 0xe) is forwarded, because bannerState is also
        // Banner's first argument. The four nulls and the final 60 are passed as they stand.
        BannerComponent.Banner(bannerState, onClose as Function0<*>, null, null, null, null, composerImpl, dirty and 0xe, 60)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        // The restart lambda captures the incoming changed value, not dirty, together with the
        // same two arguments.
        scope.d = Gg4.h(changed, bannerState, viewModel, 3) as Function2<*, *, *>
    }
}

/**
 * Renders one PageState as a card whose accept and close callbacks are bound to viewModel. Four
 * fields are built: modifier in 0xe, item in 0x70, viewModel in 0x380 and enabled in 0x1c00. The
 * enabled field uses h(enabled) in place of A.
 */
fun ContentCard(
    modifier: androidx.compose.ui.Modifier,
    item: PageState,
    viewModel: ScreenViewModel,
    enabled: Boolean,
    composer: g4.j_2 = androidx.compose.runtime.currentComposer as g4.j_2,
    changed: Int = 0,
) {
    val composerImpl = composer.D(229697261)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.A(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.A(item)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.A(viewModel)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.h(enabled)) 2048 else 1024
    }
    // 0x493 picks bit 0 and the low bit of all four fields. 1170 is 2 + 16 + 128 + 1024, so e()
    // replaces the body only when every field holds its low value, bit 0 is clear and a() returns
    // true.
    if ((dirty and 0x493) == 1170 && composerImpl.a()) {
        composerImpl.e()
    } else {
        val title = item.title
        val cardStyle = ow.a.c
        composerImpl.B(1807124279)
        // viewModelBits is 256 when A(viewModel) returned true. In that case both callbacks are
        // rebuilt. Otherwise the stored ones are reused, unless the read gives the empty marker.
        val viewModelBits = dirty and 0x380
        val empty = g4.j_2.a.a
        var onClick = composerImpl.q()
        if (viewModelBits == 256 || onClick === empty) {
            onClick = Eh1.OfferCardAcceptAction(viewModel, 5)
            composerImpl.G(onClick)
        }
        composerImpl.U(false)
        composerImpl.B(1807128057)
        var onCloseClick = composerImpl.q()
        if (viewModelBits == 256 || onCloseClick === empty) {
            onCloseClick = AI0.OfferCardCloseAction(viewModel, 11)
            composerImpl.G(onCloseClick)
        }
        composerImpl.U(false)
        // The shifts move the modifier field from 0xe up by 6 into 0x380, and the enabled field
        // from 0x1c00 up by 15 into 0xe000000. These are the third and ninth 3-bit fields,
        // matching the positions where modifier and enabled are passed. For example, enabled bits
        // 1024 become 1024 shl 15 = 0x2000000. The constant 0x30000c00 and 192 are passed as they
        // stand.
        sw.d_2.b(
            title, onClick as Function0<*>, modifier, true, item.subtitle, onCloseClick as Function0<*>, null, null,
            enabled, cardStyle, composerImpl,
            ((dirty shl 6) and 0x380) or 0x30000c00 or ((dirty shl 15) and 0xe000000), 192,
        )
    }
    val scope = composerImpl.W()
    if (scope != null) {
        // Captures all four arguments and the original changed value, so a restart sees the same
        // inputs the caller gave.
        scope.d = ContentCardRestart(modifier, item, viewModel, enabled, changed) as Function2<*, *, *>
    }
}

/**
 * Draws one CellBaseItem as an icon with a title and an optional subtitle. A missing subtitle is
 * replaced by Text.SimpleText.R, and hasSubtitle records whether the item had one. The callee
 * therefore gets both a non-null text and the flag.
 */
fun TextBlock(item: PageState.CellBaseItem, composer: g4.j_2 = androidx.compose.runtime.currentComposer as g4.j_2, changed: Int = 0) {
    val composerImpl = composer.D(496339929)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.A(item)) 4 else 2) or changed else changed
    // There is only one field, so (dirty and 3) == 2 means that field holds the low value 2 and
    // bit 0 is clear.
    if ((dirty and 3) == 2 && composerImpl.a()) {
        composerImpl.e()
    } else {
        val modifier = androidx.compose.foundation.layout.i.e(androidx.compose.ui.Modifier, 1.0f)
        val title = item.title
        val subtitle = item.subtitle
        val subtitleText: ky.i = subtitle ?: Text.SimpleText.R
        val hasSubtitle = subtitle != null
        composerImpl.B(-2038382897)
        val color = item.color
        // A colour set on the item wins. When it is null, the value comes from NovaTokens.W2 read
        // with the composer, between B(-2038382897) and U(false).
        val primaryColor = if (color == null) {
            NovaTokens.W2.k2(composerImpl)
        } else {
            color.a
        }
        composerImpl.U(false)
        Yw.c.b(
            item.icon, primaryColor, title, modifier, 0, subtitleText as Text.SimpleText, 0, hasSubtitle, null, 0L, 0,
            false, true, false, false, null, null, false, composerImpl, 3072, 3456, 249680,
        )
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = GO3.TextBlockRestart(changed, 3, item) as Function2<*, *, *>
    }
}

/**
 * Shows a fixed drawable and takes no inputs besides changed. The body is replaced by e() only
 * when changed is 0 and a() returns true. The numbers passed to X4.d_2.a and Z.a are used as they
 * stand.
 */
fun LogoImage(changed: Int = 0, composer: g4.j_2 = androidx.compose.runtime.currentComposer as g4.j_2) {
    val composerImpl = composer.D(-1059709209)
    if (changed == 0 && composerImpl.a()) {
        composerImpl.e()
    } else {
        val modifier = androidx.compose.foundation.layout.i.d(androidx.compose.ui.Modifier, 1.0f)
        Z.a(
            X4.d_2.a(2131234437, 0, composerImpl), null, modifier, null, Q4.j_2.a.e, 0.0f, null, composerImpl,
            25008, 104,
        )
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = Gg4.i(changed, 3) as Function2<*, *, *>
    }
}

/**
 * Draws a header item as two nested nodes. The outer node is built with t.a. Inside it sits a node
 * sized with 252f and built with G3.k_2.e, which holds either the image or LogoImage. The title
 * text follows in the outer node.
 */
fun TitleSection(item: PageState.MainHeaderItem, composer: g4.j_2 = androidx.compose.runtime.currentComposer as g4.j_2, changed: Int = 0) {
    val composerImpl = composer.D(-1229211783)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.A(item)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.a()) {
        composerImpl.e()
    } else {
        val companion = androidx.compose.ui.Modifier
        // Column holding the header image box and the title below it.
        val columnModifier = androidx.compose.foundation.layout.i.e(companion, 1.0f)
        val columnPolicy = t.a(G3.e.c, t4.b.a.m, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.Q()
        val columnMaterialized = androidx.compose.ui.e.c(columnModifier, composerImpl)
        val constructor = S4.g.a.b
        // Each node is emitted in a fixed order. First y(). Then s(constructor) when O is true, or
        // c() otherwise. Then the measure policy, the locals, the key hash and the materialized
        // modifier, each applied through t1.a with a setter from S4.g.a.
        composerImpl.y()
        if (composerImpl.O) {
            composerImpl.s(constructor as Function0<*>)
        } else {
            composerImpl.c()
        }
        val setMeasurePolicy = S4.g.a.f
        t1.a(composerImpl, columnPolicy, setMeasurePolicy as Function2<*, *, *>)
        val setLocals = S4.g.a.e
        t1.a(composerImpl, columnLocals, setLocals as Function2<*, *, *>)
        val setCompositeKeyHash = S4.g.a.g
        // The hash setter runs only when O is true or the value read with q() differs from
        // columnHash. An unchanged hash is not written again.
        if (composerImpl.O || composerImpl.q() != columnHash) {
            unnamed.h.d(columnHash, composerImpl, columnHash, setCompositeKeyHash)
        }
        val setModifier = S4.g.a.d
        t1.a(composerImpl, columnMaterialized, setModifier as Function2<*, *, *>)

        // The inner node repeats the same sequence with its own policy, locals, hash and modifier.
        // It reuses the constructor and setter references read for the outer node.
        val boxModifier = androidx.compose.foundation.layout.i.g(
            androidx.compose.foundation.layout.i.e(companion, 1.0f), 252f,
        )
        val boxPolicy = G3.k_2.e(t4.b.a.a, false)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.Q()
        val boxMaterialized = androidx.compose.ui.e.c(boxModifier, composerImpl)
        composerImpl.y()
        if (composerImpl.O) {
            composerImpl.s(constructor as Function0<*>)
        } else {
            composerImpl.c()
        }
        t1.a(composerImpl, boxPolicy, setMeasurePolicy as Function2<*, *, *>)
        t1.a(composerImpl, boxLocals, setLocals as Function2<*, *, *>)
        if (composerImpl.O || composerImpl.q() != boxHash) {
            unnamed.h.d(boxHash, composerImpl, boxHash, setCompositeKeyHash)
        }
        t1.a(composerImpl, boxMaterialized, setModifier as Function2<*, *, *>)
        val imageUrl = item.imageUrl
        val empty = g4.j_2.a.a
        // With no imageUrl, LogoImage is drawn instead. Each branch sits between its own B key and
        // U(false), so the two layouts stay apart.
        if (imageUrl == null) {
            composerImpl.B(2024040056)
            LogoImage(0, composerImpl)
            composerImpl.U(false)
        } else {
            composerImpl.B(2024136869)
            val imageModifier = androidx.compose.foundation.layout.i.d(companion, 1.0f)
            composerImpl.B(-627438784)
            val url = item.imageUrl
            val urlChanged = composerImpl.A(url)
            var request = composerImpl.q()
            // The request is rebuilt only when A(url) returns true or the read gives the empty
            // marker. Otherwise the request stored with G is reused.
            if (urlChanged || request === empty) {
                val builder = Xt0.e.a()
                builder.b(url)
                request = builder.a()
                composerImpl.G(request)
            }
            composerImpl.U(false)
            Vt0.g.c(
                request as Xt0.e, null, imageModifier, null, null, a.b as Function2<*, *, *>,
                a.c as Function2<*, *, *>, null, null, 0.0f, null, 0, composerImpl, 1769912, 0, 3992,
            )
            composerImpl.U(false)
        }
        // This U(true) closes the inner node, so the title below lands in the outer one. The
        // second U(true) at the end of the body closes the outer node.
        composerImpl.U(true)

        val title = ru.sber.nova.composecore.utils.segment.k_2.j(item.title, composerImpl)
        val textModifier = androidx.compose.foundation.layout.g.j(
            androidx.compose.foundation.layout.i.e(companion, 1.0f), 0.0f, 0.0f, 0.0f, 24f, 7,
        )
        composerImpl.B(1872801437)
        // The semantics block captures title, so it is rebuilt whenever A(title) reports a change.
        val titleChanged = composerImpl.A(title)
        var semantics = composerImpl.q()
        if (titleChanged || semantics === empty) {
            semantics = D60.TitleHeadingSemantics(title, 12)
            composerImpl.G(semantics)
        }
        composerImpl.U(false)
        val semanticModifier = o_2.b(textModifier, semantics as Function1<*, *>, false)
        val text = title.a
        composerImpl.m(gy.k_2.a) as gy.j_2
        val textStyle = gy.j_2.c
        val textColor = NovaTokens.S4.k2(composerImpl)
        val maxLines = Dd4.a.c(4, composerImpl)
        A7.c(
            text, semanticModifier, textColor, 0L, null, null, null, 0L, null, m5.h(3), 0L, 2, false, maxLines, 0,
            title.c, null, textStyle, composerImpl, 0, 48, 87544,
        )
        composerImpl.U(true)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = Be3.TitleSectionRestart(changed, 1, item)
    }
}

/**
 * Lays out the detail page for one PageState: a top bar, a bottom bar and content. All three share
 * listState and backgroundColor. item sits in field 0xe and viewModel in 0x70, as in showBanner.
 */
fun DetailScreen(item: PageState, viewModel: ScreenViewModel, composer: g4.j_2, changed: Int) {
    val composerImpl = composer.D(1282423496)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.A(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.A(viewModel)) 32 else 16
    }
    if ((dirty and 0x13) == 18 && composerImpl.a()) {
        composerImpl.e()
    } else {
        // The same listState is handed to the scroll hint, the top bar's scrolled state, the
        // bottom bar and the content. All of them therefore work on one list.
        val listState = E.a(0, 0, 3, composerImpl)
        val scrollHintOffset = Ii.b.g(item.scrollHintOffset, composerImpl)
        composerImpl.B(-1707782366)
        // The hint coroutine captures viewModel, scrollHintOffset, item and listState, so it is
        // rebuilt when any of them changes. That is the case when the viewModel field equals 32,
        // i(scrollHintOffset) returns true, the item field equals 4, or A(listState) returns true.
        val effectKeysChanged = ((dirty and 0x70) == 32) or composerImpl.i(scrollHintOffset) or
            ((dirty and 0xe) == 4) or composerImpl.A(listState)
        var scrollHint = composerImpl.q()
        if (effectKeysChanged || scrollHint === g4.j_2.a.a) {
            // Once the view model signals, scrolls the list by the hint offset and back again.
            val hint: suspend CoroutineScope.() -> Unit = hint@{
                // A zero or negative offset ends the coroutine at once, without waiting for any
                // event.
                if (scrollHintOffset <= 0f) return@hint
                // first() suspends until scrollHintEvents emits, takes only that one value and
                // stops collecting. As a result, each launch of the block reacts to at most one
                // event.
                viewModel.scrollHintEvents.first()
                // Both calls use the same spec, built with animationDuration integer-divided by 2.
                // For example, 600 gives 300 per call, and 601 also gives 300.
                val spec = y3.l.e(item.animationDuration / 2, 0, null, 6)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    D3.o0.a(listState, scrollHintOffset, spec, continuation)
                }
                // The second call passes the negated offset with the same spec. The two offsets
                // sum to zero: with 120f, the calls receive 120f and then -120f.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    D3.o0.a(listState, -scrollHintOffset, spec, continuation)
                }
            }
            scrollHint = hint
            composerImpl.G(scrollHint)
        }
        composerImpl.U(false)
        // P.d receives viewModel and the cached hint. This is the same stored lambda on each pass
        // unless one of the keys above changed.
        P.d(composerImpl, viewModel, scrollHint as Function2<*, *, *>)
        val backgroundColor = NovaTokens.w3.k2(composerImpl)
        o5.a(
            androidx.compose.foundation.layout.i.d(androidx.compose.ui.Modifier, 1.0f),
            o4.b.c(-1467334004, { topBarComposerArg: Any?, topBarChanged: Any? ->
                val topBarComposer = topBarComposerArg as g4.j_2
                if (((topBarChanged as Number).toInt() and 3) == 2 && topBarComposer.a()) {
                    topBarComposer.e()
                } else {
                    topBarComposer.B(-1908007972)
                    var isScrolled = topBarComposer.q()
                    // The scrolled state is created only when the read gives the empty marker,
                    // with no key. It therefore stays bound to the listState it was first built
                    // from.
                    if (isScrolled === g4.j_2.a.a) {
                        isScrolled = q.g(Af2.p(listState, 15) as Function0<*>)
                        topBarComposer.G(isScrolled)
                    }
                    topBarComposer.f()
                    val topBarModifier = androidx.compose.foundation.layout.i.e(androidx.compose.ui.Modifier, 1.0f)
                    // The top bar gets elevation 2f while isScrolled holds true and 0f otherwise.
                    // Both of its colour arguments receive backgroundColor.
                    val elevation = if ((isScrolled as n1<*>).value as Boolean) 2f else 0f
                    val topBarContent = o4.b.c(-794271961, d_2(item, viewModel), topBarComposer)
                    z6_2.a(
                        topBarModifier, null, backgroundColor, backgroundColor, 0.0f, elevation, null,
                        topBarContent as Function2<*, *, *>, topBarComposer, 12582918, 82,
                    )
                }
                Unit
            }, composerImpl) as Function2<*, *, *>,
            o4.b.c(-2025318067, { bottomBarComposerArg: Any?, bottomBarChanged: Any? ->
                val bottomBarComposer = bottomBarComposerArg as g4.j_2
                if (((bottomBarChanged as Number).toInt() and 3) == 2 && bottomBarComposer.a()) {
                    bottomBarComposer.e()
                } else {
                    val bottomBarModifier = androidx.compose.foundation.layout.i.e(androidx.compose.ui.Modifier, 1.0f)
                    val bottomBarContent = o4.b.c(-1352256024, e(listState, viewModel, item), bottomBarComposer)
                    // The bottom bar always passes 0f for the value that the top bar derives from
                    // isScrolled.
                    z6_2.a(
                        bottomBarModifier, null, backgroundColor, backgroundColor, 0.0f, 0.0f, null,
                        bottomBarContent as Function2<*, *, *>, bottomBarComposer, 12582918, 114,
                    )
                }
                Unit
            }, composerImpl) as Function2<*, *, *>,
            null,
            null,
            0,
            backgroundColor,
            backgroundColor,
            null,
            o4.b.c(1793462679, { paddingArg: Any?, contentComposerArg: Any?, contentChangedArg: Any? ->
                val paddingValues = paddingArg as v0
                val contentComposer = contentComposerArg as g4.j_2
                val contentChanged = (contentChangedArg as Number).toInt()
                // The content lambda builds its own dirty value for paddingValues in field 0xe: 4
                // when A(paddingValues) is true, 2 otherwise. It then calls e() when (contentDirty
                // and 0x13) equals 18 and a() returns true.
                val contentDirty = if ((contentChanged and 6) == 0) {
                    contentChanged or if (contentComposer.A(paddingValues)) 4 else 2
                } else {
                    contentChanged
                }
                if ((contentDirty and 0x13) == 18 && contentComposer.a()) {
                    contentComposer.e()
                } else {
                    // paddingValues goes on to the content built by l, together with item,
                    // listState and viewModel.
                    w.a(
                        o0.a.b(null),
                        o4.b.c(-663096105, l(paddingValues, item, listState, viewModel), contentComposer)
                            as Function2<*, *, *>,
                        contentComposer,
                        56,
                    )
                }
                Unit
            }, composerImpl) as Function3<*, *, *, *>,
            composerImpl,
            805306806,
            312,
        )
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = Af2.i(changed, item, viewModel, 6) as Function2<*, *, *>
    }
}

/**
 * Passes the w3 token colour, the one DetailScreen uses for backgroundColor, to both colour
 * arguments of z6_2.a, with a.a as content. Like LogoImage, it has no input besides changed.
 */
fun LoadingIndicator(changed: Int, composer: g4.j_2) {
    val composerImpl = composer.D(-1616787559)
    if (changed == 0 && composerImpl.a()) {
        composerImpl.e()
    } else {
        val color = NovaTokens.w3.k2(composerImpl)
        z6_2.a(
            androidx.compose.foundation.layout.i.d(androidx.compose.ui.Modifier, 1.0f), null, color, color, 0.0f, 0.0f,
            null, a.a as Function2<*, *, *>, composerImpl, 12582918, 114,
        )
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = Eg5.LoadingIndicatorRestart(changed, 2) as Function2<*, *, *>
    }
}

/**
 * Entry point for the screen. Both screenState and uiState are read through q.b on every pass, so
 * the branch taken follows their current values.
 */
fun ScreenRoot(viewModel: ScreenViewModel, composer: g4.j_2, changed: Int) {
    val composerImpl = composer.D(709656407)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.A(viewModel)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.a()) {
        composerImpl.e()
    } else {
        val state = q.b(viewModel.screenState, composerImpl, 0).value as PageState?
        if (state == null) {
            composerImpl.B(1925222881)
            LoadingIndicator(0, composerImpl)
            composerImpl.U(false)
        } else {
            composerImpl.B(1925275209)
            // viewModel is this function's first parameter but the second of DetailScreen and
            // showBanner. Shifting by 3 moves its field from 0xe to 0x70: 4 becomes 32 and 2
            // becomes 16. The first field is left zero, so the callee fills it itself.
            DetailScreen(state, viewModel, composerImpl, (dirty shl 3) and 0x70)
            composerImpl.U(false)
        }
        // The banner is read after the screen branch and drawn in addition to either loading or
        // detail content. A null uiState value draws nothing.
        val bannerState = q.b(viewModel.uiState, composerImpl, 0).value as BannerState?
        if (bannerState != null) {
            showBanner(bannerState, viewModel, composerImpl, (dirty shl 3) and 0x70)
        }
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = KQ0.ScreenRootRestart(changed, 2, viewModel) as Function2<*, *, *>
    }
}

/**
 * Shows a SectionHeaderItem's value through the section header call, with 8f as the second padding
 * argument. The values 4, 432 and 248 are passed as they stand.
 */
fun HeaderSection(item: PageState.SectionHeaderItem, composer: g4.j_2 = androidx.compose.runtime.currentComposer as g4.j_2, changed: Int = 0) {
    val composerImpl = composer.D(-1419448987)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.A(item)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.a()) {
        composerImpl.e()
    } else {
        val modifier = androidx.compose.foundation.layout.g.j(
            androidx.compose.foundation.layout.i.e(androidx.compose.ui.Modifier, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13,
        )
        ru.sber.nova.composecore.sectionheader.base.a.a(
            item.value, modifier, 4, null, false, 0, null, null, composerImpl, 432, 248,
        )
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = UW2.HeaderSectionRestart(changed, 2, item) as Function2<*, *, *>
    }
}

/**
 * Renders a TextFieldItem as a field showing its title and value. The test tag block and
 * onValueChange are created once, the first time their read gives the empty marker. semantics and
 * fieldValue, by contrast, depend on the texts.
 */
fun LinkSection(item: PageState.TextFieldItem, composer: g4.j_2 = androidx.compose.runtime.currentComposer as g4.j_2, changed: Int = 0) {
    val composerImpl = composer.D(-76674449)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.A(item)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.a()) {
        composerImpl.e()
    } else {
        val titleText = ru.sber.nova.composecore.utils.segment.k_2.j(item.title, composerImpl)
        val valueText = ru.sber.nova.composecore.utils.segment.k_2.j(item.value, composerImpl)
        val modifier = androidx.compose.foundation.layout.i.e(androidx.compose.ui.Modifier, 1.0f)
        composerImpl.B(1053233678)
        val empty = g4.j_2.a.a
        var tagModifierBlock = composerImpl.q()
        if (tagModifierBlock === empty) {
            tagModifierBlock = Cd2.TitleValueFieldTestTag(13)
            composerImpl.G(tagModifierBlock)
        }
        composerImpl.U(false)
        val taggedModifier = CA2.a.l(modifier, tagModifierBlock as Function1<*, *>)
        composerImpl.B(1053235206)
        // Kotlin's or on Boolean evaluates both A calls, and a change in either text rebuilds the
        // semantics block.
        val textsChanged = composerImpl.A(titleText) or composerImpl.A(valueText)
        var semantics = composerImpl.q()
        if (textsChanged || semantics === empty) {
            semantics = Am2.TitleValueFieldSemantics(4, titleText, valueText)
            composerImpl.G(semantics)
        }
        val semanticModifier = J.a(composerImpl, false, taggedModifier, semantics as Function1<*, *>, 1053240756)
        val valueChanged = composerImpl.A(valueText)
        var fieldValue = composerImpl.q()
        // fieldValue holds only valueText.a, so it is rebuilt when A(valueText) is true. A changed
        // title leaves it as it is.
        if (valueChanged || fieldValue === empty) {
            fieldValue = H(valueText.a, 0L, 6)
            composerImpl.G(fieldValue)
        }
        composerImpl.U(false)
        val maxLines = Dd4.a.c(2, composerImpl)
        val fieldColors = B.b
        val fieldStyle = C_2.b.a
        composerImpl.B(1053244809)
        var onValueChange = composerImpl.q()
        if (onValueChange === empty) {
            onValueChange = ReadOnlyValueChange(13)
            composerImpl.G(onValueChange)
        }
        composerImpl.U(false)
        // item.title is passed here unconverted; titleText is used only for semantics.
        Xx.d_2.a(
            item.title, onValueChange as Function1<*, *>, semanticModifier, fieldValue as H, fieldColors, null, null,
            fieldStyle, maxLines, null, null, false, null, 0, false, 0, false, false, false, null, false, null, null,
            false, false, false, null, null, composerImpl, 12607536, 0, 0, 268435040,
        )
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = Af2.a(changed, 2, item) as Function2<*, *, *>
    }
}

/**
 * Renders a ValueSelectItem as a selector with its title, value and icon. The semantics block has
 * no keys and is built once. Unlike TitleSection, true is passed to o_2.b.
 */
fun MessageSection(item: PageState.ValueSelectItem, composer: g4.j_2 = androidx.compose.runtime.currentComposer as g4.j_2, changed: Int = 0) {
    val composerImpl = composer.D(-1297711057)
    val dirty = if ((changed and 6) == 0) (if (composerImpl.A(item)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composerImpl.a()) {
        composerImpl.e()
    } else {
        val modifier = androidx.compose.foundation.layout.i.e(androidx.compose.ui.Modifier, 1.0f)
        composerImpl.B(1319247529)
        var semantics = composerImpl.q()
        if (semantics === g4.j_2.a.a) {
            semantics = AO5.ProductSelectorSemantics(15)
            composerImpl.G(semantics)
        }
        composerImpl.U(false)
        val semanticModifier = o_2.b(modifier, semantics as Function1<*, *>, true)
        // maxLines comes from Dd4.a.c(2, ...), as in LinkSection, while TitleSection passes 4.
        val maxLines = Dd4.a.c(2, composerImpl)
        val selectStyle = ly.c.b
        ly.b.a(
            item.title, semanticModifier, item.value, true, maxLines, null, false, null, false, null, false, 0, null,
            false, 0, selectStyle, item.icon, true, false, null, composerImpl, 3072, 12779520, 819168,
        )
    }
    val scope = composerImpl.W()
    if (scope != null) {
        // The restart keeps the original changed value and the same item, so a re-run starts from
        // the caller's bits rather than from dirty.
        scope.d = MessageSectionRestart(changed, 1, item) as Function2<*, *, *>
    }
}
