/*
 * Holds one service package phone cell and the options for its bottom sheet. bindWidget must run
 * first: it gets the icon resolver from dependencies, takes referenceId, title and description
 * from the widget's field and resolves the widget's icon property. bindReferences then looks up
 * referenceId in the registry and maps each reference to a
 * ServicePackagesPhoneCellBottomSheetData, replacing items. A missing referenceId, title, registry
 * entry or item type makes these methods throw IllegalStateException.
 */
package servicepackages.phonecell

import java.util.ArrayList

import iconfeature.IconFeature
import icons.Icon
import icons.IconResolver
import presenter.BasePresenter
import references.ReferenceRegistry
import widgetfields.field
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.phonecell.ServicePackagesPhoneCellBottomSheetData

class ServicePackagesPhoneCellPresenter : BasePresenter() {

    private lateinit var referenceId: String
    private lateinit var iconResolver: IconResolver

    lateinit var title: String
    var description: String? = null
    lateinit var icon: Icon

    internal lateinit var items: ArrayList<ServicePackagesPhoneCellBottomSheetData>

    override fun bindWidget(data: WorkflowWidgetData, tag: String?) {
        super.bindWidget(data, tag)
        iconResolver = IconFeature.from(dependencies).iconResolver()

        val props = data.widget.property
        (data.field as WorkflowField).run {
            this@ServicePackagesPhoneCellPresenter.referenceId = referenceId ?: error("Required value was null.")
            this@ServicePackagesPhoneCellPresenter.title = title ?: error("Required value was null.")
            this@ServicePackagesPhoneCellPresenter.description = description
        }
        // A missing icon property passes null to resolve.
        this@ServicePackagesPhoneCellPresenter.icon = props["icon"].let { iconResolver.resolve(it?.strValue) }
    }

    fun bindReferences(newReferences: ReferenceRegistry) {
        items =
            (newReferences.getReferenceByKey(referenceId)?.references ?: error("Required value was null.")).map {
                // Icon resource and its tint attribute; both are 0 when the item has no icon
                val (iconResId, iconColorResId) = it.getPropertyStrValue("icon")?.let { iconName ->
                    iconResolver.getIcon(iconName).let { icon ->
                        icon.iconResId to if (icon.hasColor) icon.colorAttr else R.attr.sdds_textColorPrimary
                    }
                } ?: (0 to 0)

                // Arguments in order: icon, tint attribute, the required type, title, value or ""
                // when null, and an optional description.
                ServicePackagesPhoneCellBottomSheetData(
                    iconResId,
                    iconColorResId,
                    it.getPropertyStrValue("type") ?: error("Required value was null."),
                    it.title,
                    it.value.orEmpty(),
                    it.getPropertyStrValue("description")
                )
            } as ArrayList<ServicePackagesPhoneCellBottomSheetData>
    }
}
