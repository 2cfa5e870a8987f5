/*
 * Emits a segment row by hand through the Composer: an outer row node holds an inner row with a
 * title label and a suffix label, optionally followed by a tinted icon image. Each row node
 * follows the same sequence: compute its measure policy, key hash, locals and materialized
 * modifier, start a reusable node, create or reuse it, then push each value through its setter.
 * The inner row must end before the icon group, so the icon becomes the outer row's second child,
 * and the outer node is closed last.
 */
package compose.lambda

import aligners.AlignModifiers
import alignments.Alignments
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.i
import androidx.compose.ui.Modifier
import appliers.ApplierErrors
import graphics.BlendModeFilters
import graphics.ColorConversions
import graphics.PorterDuffModes
import graphics.TintColorFilter
import images.PainterImages
import keyhash.CompositeKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2
import layouts.Arrangements
import layouts.RowMeasurePolicies
import modifiers.TextModifiers
import nodes.UiNodes
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.ImagePainters
import runtime.NodeUpdater
import androidx.compose.runtime.Composer
import scales.ImageScales
import segments.SegmentModel
import texts.SegmentTexts

/**
 * Composable body taking (Composer, changed flags); modifier is applied only to the inner row,
 * hideImage feeds both the title modifier and the icon branch, and a null content gives empty text
 * and the fallback icon.
 */
internal class EfsSempLandingSegmentContent(
    private val modifier: Modifier,
    private val hideImage: Boolean,
    private val content: SegmentModel?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerOwner: Composer, changed: Int) {
        // Low two bits equal to 2 mean no parameter changed; if the composer also allows skipping,
        // nothing is emitted and the existing group is kept as is.
        if ((changed and 3) == 2 && composerOwner.isSkipping()) {
            composerOwner.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            // The same 6f is the second argument of the outer row's modifier and the fourth
            // argument of the suffix modifier.
            val horizontalGap = 6f
            val outerModifier = g.j(companion, horizontalGap, 4f, 0.0f, 0.0f, 12)
            val arrangement = Arrangements.start
            val rowAlignment = Alignments.Values.rowAlignment

            // Outer row node
            val outerPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, rowAlignment, composerOwner, 0)
            val outerKeyHash = composerOwner.currentKeyHash()
            val outerLocals = composerOwner.currentLocals()
            val outerMaterialized = androidx.compose.ui.e.c(outerModifier, composerOwner)
            val nodeFactory = UiNodes.Setters.nodeFactory
            // A null applier is reported first, then the NullPointerException aborts composition,
            // so no node is created without one.
            if (composerOwner.applier() == null) {
                ApplierErrors.invalidApplier()
                throw NullPointerException()
            }
            composerOwner.startReusableNode()
            // Inserting means first composition of this slot, so a fresh node is built from the
            // factory; otherwise the node already in the tree is reused and only updated below.
            if (composerOwner.isInserting()) {
                composerOwner.createNode(nodeFactory)
            } else {
                composerOwner.useNode()
            }
            val setMeasurePolicy = UiNodes.Setters.setMeasurePolicy
            NodeUpdater.set(composerOwner, outerPolicy, setMeasurePolicy)
            val setLocals = UiNodes.Setters.setLocals
            NodeUpdater.set(composerOwner, outerLocals, setLocals)
            val setKeyHash = UiNodes.Setters.setKeyHash
            // The key hash is written on first insert or when the remembered value differs, so an
            // unchanged hash causes no node update.
            if (composerOwner.isInserting() || composerOwner.rememberedValue() != outerKeyHash) {
                CompositeKeys.update(outerKeyHash, composerOwner, outerKeyHash, setKeyHash)
            }
            val setModifier = UiNodes.Setters.setModifier
            NodeUpdater.set(composerOwner, outerMaterialized, setModifier)

            // Inner row node holding the title and the suffix
            val innerPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, rowAlignment, composerOwner, 0)
            val innerKeyHash = composerOwner.currentKeyHash()
            val innerLocals = composerOwner.currentLocals()
            val innerMaterialized = androidx.compose.ui.e.c(modifier, composerOwner)
            if (composerOwner.applier() == null) {
                ApplierErrors.invalidApplier()
                throw NullPointerException()
            }
            composerOwner.startReusableNode()
            if (composerOwner.isInserting()) {
                composerOwner.createNode(nodeFactory)
            } else {
                composerOwner.useNode()
            }
            NodeUpdater.set(composerOwner, innerPolicy, setMeasurePolicy)
            NodeUpdater.set(composerOwner, innerLocals, setLocals)
            if (composerOwner.isInserting() || composerOwner.rememberedValue() != innerKeyHash) {
                CompositeKeys.update(innerKeyHash, composerOwner, innerKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerOwner, innerMaterialized, setModifier)

            val titleModifier = TextModifiers.build(companion, hideImage, 0.0f, 128, 8, true, null, null, 98)
            val title = content?.info?.title
            // A missing content, info or title still emits a label with empty text, so the inner
            // row keeps its two children.
            SegmentTexts.label(title ?: "", titleModifier, 0, null, null, composerOwner, 0, 28)
            val suffix = content?.info?.suffix
            // The suffix always starts with a non-breaking space, keeping it attached to the
            // title; a null suffix still emits that single space.
            SegmentTexts.label(
                "\u00a0" + (suffix ?: ""),
                g.j(companion, 0.0f, 0.0f, horizontalGap, 0.0f, 11),
                0,
                null,
                null,
                composerOwner,
                48,
                28,
            )
            // Closes the inner row; everything emitted after this becomes its sibling inside the
            // outer row.
            composerOwner.endNode()

            // Wrapping the conditional icon in a replace group keeps slot positions stable when
            // hideImage changes between recompositions; the group is opened and closed on both
            // branches.
            composerOwner.startReplaceGroup(1542510)
            if (!hideImage) {
                // Without content, info or iconRes, the fixed fallback resource is used.
                val iconRes = content?.info?.iconRes ?: 2131233483
                val painter = ImagePainters.painter(Image.ImageRes(iconRes), composerOwner)
                val scale = ImageScales.Options.iconScale
                val tokens = NovaTokens.INSTANCE
                val tint = tokens.tintColor(composerOwner)
                // API 29 and later get a blend-mode filter; older versions build a
                // PorterDuffColorFilter from the ARGB tint and the mode mapped from the same value
                // 5, so both paths share one tint and one mode value.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeFilters.INSTANCE.create(tint, 5)
                } else {
                    PorterDuffColorFilter(ColorConversions.toArgb(tint), PorterDuffModes.toPorterDuffMode(5))
                }
                val colorFilter = TintColorFilter(tint, 5, filter)
                val verticalGap = 2f
                val iconModifier = i.s(g.j(companion, 0.0f, verticalGap, 0.0f, verticalGap, 5), 24f)
                PainterImages.image(
                    painter,
                    null,
                    AlignModifiers.align(Alignments.Values.iconAlignment, iconModifier),
                    null,
                    scale,
                    0.0f,
                    colorFilter,
                    composerOwner,
                    24624,
                    40,
                )
            }
            composerOwner.endReplaceGroup()
            // Closes the outer row, matching the first startReusableNode; end calls mirror the
            // start calls in reverse order.
            composerOwner.endNode()
        }
    }
}
