package notifications

import resources.ResourceManager

/** The content of a notification page: its title and subtitle. */
data class DesignInfoContent(
    val title: DesignText,
    val subtitle: DesignText,
)

/** A text of a notification page: given as it is, or as a string resource that the resource manager reads. */
sealed class DesignText {
    abstract fun resolve(resourceManager: ResourceManager): CharSequence

    data class Plain(val text: CharSequence) : DesignText() {
        override fun resolve(resourceManager: ResourceManager): CharSequence = text
    }

    data class Res(val id: Int) : DesignText() {
        override fun resolve(resourceManager: ResourceManager): CharSequence = resourceManager.getString(id)
    }
}
