package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource

/**
 * The statements resource sheet: its title, the tabs ([tabs], one filter toggle each) that the
 * resources are grouped by, the resources it lists, and the hint shown when it lists none.
 */
class StatementsResourceBottomSheetModel(
    val title: String,
    val tabs: List<ResourceFilter>?,
    val resources: List<StatementsResource>,
    val hint: HintModel? = null,
) : java.io.Serializable {
    /** A tab of the sheet: its id (the resources' [StatementsResource.getPid]) and title. */
    data class ResourceFilter(val id: String, val title: String) : java.io.Serializable

    /** The hint shown when the sheet lists no resources. */
    data class HintModel(val title: String, val clarification: String?) : java.io.Serializable

    /** One entry of the list; [pid] is the id of the tab it belongs to (null when the sheet has no tabs). */
    sealed class StatementsResource(private val pid: String?) : java.io.Serializable {
        fun getPid(): String? = pid

        /** A collapsible group of resources. */
        class Header(val title: String, val resources: List<StatementsResource>, pid: String? = null) : StatementsResource(pid) {
            val children: List<StatementsResource> get() = resources
        }

        /** A line of text with an optional icon. */
        class Hint(val title: String, val clarification: String?, val iconRes: Int?, pid: String? = null) : StatementsResource(pid)
    }

    /**
     * A resource (an account, a card...) that can be chosen: [groupKey] groups the resources shown
     * together when an expandable one is opened; one with [cardsModel] set lists cards instead.
     */
    class StatementsResourceModel(
        val id: String,
        val title: String,
        val clarification: String? = null,
        val iconRes: Int? = null,
        val badge: String? = null,
        val isExpandable: Boolean = false,
        val cardsModel: Any? = null,
        val groupKey: String? = null,
        pid: String? = null,
    ) : StatementsResource(pid)

    // The sheet as its fragment reads it: the model comes in the fragment's arguments under
    // ARG_MODEL; the hint under the title, the hint of an empty list, and the full list that the
    // tab filter and the nested look-up search.
    var filterHint: HintModel? = null

    val listHint: HintModel? get() = hint

    val linkedResources: List<StatementsResource> get() = resources

    constructor(arguments: android.os.Bundle?) :
        this(requireNotNull(arguments?.getSerializable(ARG_MODEL) as StatementsResourceBottomSheetModel?))

    private constructor(model: StatementsResourceBottomSheetModel) : this(model.title, model.tabs, model.resources, model.hint) {
        filterHint = model.filterHint
    }

    companion object {
        const val ARG_MODEL = "model"
    }
}
