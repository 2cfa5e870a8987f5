/*
 * Turns each ContentModel variant into one list-item render model for the contract screen.
 * mapContent switches on the variant and fills a StatementItemModel, StepRenderModel,
 * ActionInterface, ValueItemModel, NoticeItemModel or DividerItemModel with text, icons, tints and
 * spacing. It returns that model as a one-element list. Group content calls mapContent again for
 * each child and flattens the results into the group's items. The injected analytics plugin is
 * used only by the group's click handler.
 */
package app.contract.compose

import contentmodel.ContentModel
import contractanalytics.AnalyticsPlugin
import kotlinx.collections.immutable.toImmutableList
import listitems.ActionInterface
import listitems.DividerItemModel
import listitems.ListItemModel
import listitems.NoticeItemModel
import listitems.StatementItemModel
import listitems.ValueItemModel
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.TintableImage
import ru.sber.nova.composecore.utils.segment.h
import ru.sber.nova.composecore.utils.segment.l
import ru.sber.nova.composecore.utils.segment.o
import steps.StepRenderModel
import textcheck.TextChecks

class ContentItemMapper(val analyticPlugin: AnalyticsPlugin) {

    /**
     * Always yields exactly one model. Returning a list lets the Group branch flatMap its
     * children, so a group with no items gets an empty immutable list instead of failing.
     */
    fun mapContent(contentModel: ContentModel): List<ListItemModel> {
        // The when is an expression with no else branch, so a new ContentModel subtype will not
        // compile until it gets a branch here. Info and Action both become StatementItemModel.
        // Action adds its long-click listener and isInSpecificLocalization, and tints its icon
        // with J2 where Info uses W2.
        val mapped = when (contentModel) {
            is ContentModel.Info -> StatementItemModel(
                text = contentModel.text.o(),
                maxLines = Int.MAX_VALUE,
                description = contentModel.description?.o(),
                descriptionMaxLines = Int.MAX_VALUE,
                isDescriptionInSpecificLocalization = TextChecks.isSpecificLocalization(contentModel.description),
                leftContent = contentModel.icon.h(null).let { image ->
                    TintableImage.a(image, l.b(NovaTokens.W2))
                },
                clickable = true,
                applySpacingBetween = false
            )

            is ContentModel.Step -> StepRenderModel(
                total = contentModel.total,
                covered = contentModel.covered,
                info = contentModel.info
            )

            is ContentModel.Group -> ActionInterface(
                title = contentModel.title.o(),
                items = contentModel.items.flatMap { item -> mapContent(item) }.toImmutableList(),
                titleMaxLines = 0,
                rightContent = contentModel.icon.h(null).let { image ->
                    TintableImage.a(image, l.b(NovaTokens.J2))
                },
                applyHorizontalMargin = true,
                actionIsEnabled = false,
                onClick = { analyticPlugin.trackGroupClick() }
            )

            is ContentModel.Value -> ValueItemModel(
                text = contentModel.text,
                value = contentModel.value,
                applySpacingBetween = true
            )

            is ContentModel.Notice -> NoticeItemModel(
                text = contentModel.text,
                leftContent = R.drawable.moa_uikit_ic_information_24.h(null),
                applySpacingBetween = true
            )

            is ContentModel.Action -> StatementItemModel(
                text = contentModel.text.o(),
                maxLines = Int.MAX_VALUE,
                longClickListener = contentModel.action,
                isInSpecificLocalization = true,
                description = contentModel.description?.o(),
                descriptionMaxLines = Int.MAX_VALUE,
                isDescriptionInSpecificLocalization = TextChecks.isSpecificLocalization(contentModel.description),
                leftContent = contentModel.icon.h(null).let { image ->
                    TintableImage.a(image, l.b(NovaTokens.J2))
                },
                clickable = true,
                applySpacingBetween = false
            )

            is ContentModel.Title -> StatementItemModel(
                text = contentModel.text.o(),
                maxLines = Int.MAX_VALUE,
                applySpacingBetween = false
            )

            is ContentModel.Divider -> {
                // Height and color are chosen by the position of the enum constant
                val cornerSize = when (contentModel.size.ordinal) {
                    // Only the size constant at ordinal 2 gives 16. Ordinals 0 and 1, and any
                    // later ones, give 8, so reordering the size enum changes the divider height.
                    2 -> 16
                    else -> 8
                }
                DividerItemModel(
                    height = cornerSize,
                    color = when (contentModel.lineColor.ordinal) {
                        // In the same way, the line-color constant at ordinal 2 selects
                        // NovaTokens.b and every other ordinal selects NovaTokens.f2.
                        2 -> NovaTokens.b
                        else -> NovaTokens.f2
                    }
                )
            }
        }
        // Wrapping the single model lets every branch, including nested Group children, fit the
        // list-returning signature.
        return listOf(mapped)
    }
}
