/*
 * Holds the state of an offers widget built from workflow widget data and serves it to the binder,
 * the adapters and the click router. initialize must run first, since it fills the lateinit
 * partners, events, style and image services, reads the style and disabled properties and looks up
 * the showAll event. applyBannerReferences then records an image value per partner id. bindBanner
 * reads that value to show nothing, a bundled icon or a loaded image on a ProxyScreen. fireEvent
 * dispatches a named event from the stored list.
 */
package offers2

import icons.IconResolver
import iconresolving.ResolverFactory
import imagefeature.ImageManagerProvider
import imageloading.ImageManager
import locator.ServiceLocator
import app.talronex.view.PartnerField
import app.talronex.view.ProxyScreen
import references.ReferenceRegistry
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import presenter.BasePresenter
import workflowwidget.BasePresenter.BackAction

class OffersPresenter : BasePresenter() {

    var title: String? = null
    var description: String? = null
    lateinit var partners: ArrayList<PartnerField>
    lateinit var events: List<ResourceEvent>
    lateinit var style: Style
    var disabled: Boolean = false
    var showAllEvent: ResourceEvent? = null

    val bannerImages = LinkedHashMap<String, String?>()
    lateinit var imageManager: ImageManager
    lateinit var iconResolver: IconResolver

    override fun initialize(data: WorkflowWidgetData, id: String?) {
        super.initialize(data, id)
        imageManager = ServiceLocator.FeatureLocator[ImageManagerProvider::class.java]
            .imageManager
        iconResolver = ResolverFactory.create(context).iconResolver

        data.widget.run {
            this@OffersPresenter.title = title
            this@OffersPresenter.description = description
            // Each widget field becomes a PartnerField of its id, title and description, held in a
            // new ArrayList.
            partners = ArrayList(fields.map { PartnerField(it.id, it.title, it.description) })
            this@OffersPresenter.events = events
            // Style.LIST is passed to fromValue as the default, which is used when the style
            // property is absent.
            style = Style.fromValue(
                property["style"]?.strValue,
                Style.LIST,
            )
            // A missing disabled property means the widget is enabled, which in turn picks the
            // enabled icon background in bindBanner.
            disabled = property["disabled"]?.boolValue ?: false
            // Only the first event named showAll is kept. A null result makes the binder hide the
            // show-all link.
            showAllEvent = this@OffersPresenter.events.find { it.name == "showAll" }
        }
    }

    fun applyBannerReferences(newReferences: ReferenceRegistry) {
        partners.forEach { partner ->
            val banner = newReferences.getReferenceByKey(partner.partnerId)
            // Partners without a reference or an image key keep any earlier entry, so repeated
            // calls add or overwrite but never remove entries. A present key whose strValue is
            // null stores null.
            if (banner != null && banner.property.containsKey("image")) {
                bannerImages[partner.partnerId] = banner.property["image"]?.strValue
            }
        }
    }

    fun bindBanner(target: ProxyScreen, bannerId: String) {
        val icon = bannerImages[bannerId]
        // Unknown ids, null values and blank strings all clear the image.
        if (icon.isNullOrBlank()) {
            target.showImage(null)
        } else {
            when {
                // Values with the "icon:" prefix name a bundled icon instead of an image to load.
                icon.startsWith("icon:") -> {
                    // Drops the five-character prefix, so "icon:star" yields the icon id "star".
                    val iconId = icon.substring(5)
                    val drawable = iconResolver.getIcon(iconId)

                    // The background resource differs between the disabled and enabled states.
                    val backgroundId = when (disabled) {
                        true -> 2130970364

                        false -> 2130970343
                    }

                    target.showMessage(drawable, backgroundId)
                }

                else -> {
                    // Cancelling first keeps an earlier load into the same target, such as a
                    // recycled view, from overwriting the new image.
                    imageManager.cancel(target)
                    imageManager.load(icon)
                        .fit()
                        .into(target)
                }
            }
        }
    }

    fun fireEvent(eventId: String) {
        // Unknown names are ignored, and with duplicate names only the first match fires.
        events.find { it.name == eventId }
            ?.let {
                handleEvent(it, BackAction.DEFAULT)
            }
    }
}
