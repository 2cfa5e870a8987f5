/*
 * Turns a Section into a SectionModel made of an ordered item list, a supplement list and a list
 * mapper chosen by section type. The item list always starts with a header and gains a banner only
 * when the section has one. Section type drives the banner icon, banner action, supplement and
 * mapper. The branches that omit an else cover FIRST, SECOND and THIRD exhaustively, so a new
 * SectionType value stops them compiling until it is handled.
 */
package mapper.screen

import listitems.BannerItem
import listitems.BasketViewModel
import listitems.HeaderItem
import listitems.ShimmerItem
import penalties.documents.LabelMapper
import penalties.documents.ListMapper
import penalties.documents.MapMapper
import penalties.documents.NullableMapper
import penalties.documents.TextMapper
import penaltydata.Section
import penaltydata.SectionType
import sectionmodel.SectionModel
import textmodel.TextFormatter
import textmodel.TextPair

class SectionMapper : (Section) -> SectionModel {

    fun map(section: Section): SectionModel {

        // The list is mutable so the banner can be appended conditionally. The header is always at
        // index 0, and the banner, when present, at index 1.
        val items = mutableListOf<BasketViewModel>()

        // Both the header and banner ids embed the section type, so sections of different types
        // get distinct ids.
        val header = HeaderItem(
            id = "Section Name ${section.type} Id",
            title = TextFormatter.text(section.name).let { TextPair(it, it) },
            type = HeaderItem.Kind.SECTION_TITLE,
            topOffset = null,
            touchable = true,
            textColor = 0,
            textStyle = null
        )

        items.add(header)

        // also is used only to append the item, so a null banner adds nothing. A missing title or
        // subtitle becomes empty text and does not drop the banner.
        section
            .banner
            ?.also { banner ->

                val bannerItem = BannerItem(
                    id = "Section Banner ${section.type} Id",
                    title = BannerItem.Title(
                        title = TextFormatter.text(banner.title ?: ""),
                        textStyle = BannerItem.Title.Style.REGULAR
                    ),
                    subTitle = TextFormatter.text(banner.subtitle ?: "").let { TextPair(it, it) },
                    icon = when (section.type) {

                        SectionType.FIRST ->
                            R.drawable.efspenalties_ic_my_penalties_24

                        SectionType.SECOND ->
                            R.drawable.efspenalties_ic_documents_24

                        SectionType.THIRD ->
                            R.drawable.efspenalties_ic_easy_search_24
                    },
                    extra = BannerItem.Extra(
                        background = BannerItem.Background.NEUTRAL,
                        tint = BannerItem.Tint.DEFAULT
                    ),
                    action = banner
                        .actionLabel
                        ?.let { action ->
                            BannerItem.Action(
                                label = TextFormatter.text(action),
                                action = when (section.type) {

                                    // Each type maps to its own handler object, and a null
                                    // actionLabel leaves the banner with no action.
                                    SectionType.FIRST -> TextMapper
                                    SectionType.SECOND -> MapMapper
                                    SectionType.THIRD -> LabelMapper
                                }
                            )
                        },
                )

                items.add(bannerItem)
            }

        // Only FIRST gets a shimmer placeholder, while SECOND and THIRD get an empty supplement.
        val supplement = when (section.type) {

            SectionType.FIRST ->
                listOf(
                    ShimmerItem(
                        id = "ShimmerMainId",
                        round = true,
                        absorbExtraSpace = true
                    )
                )

            else -> emptyList()
        }

        // SECOND and THIRD share ListMapper, and FIRST uses NullableMapper.
        val listMapper = when (section.type) {

            SectionType.FIRST -> NullableMapper
            SectionType.SECOND -> ListMapper
            SectionType.THIRD -> ListMapper
        }

        return SectionModel(
            type = section.type,
            items = items,
            supplement = supplement,
            listMapper = listMapper
        )
    }

    /**
     * Lets the mapper be passed wherever a (Section) -> SectionModel function is expected.
     */
    override fun invoke(section: Section): SectionModel = map(section)
}
