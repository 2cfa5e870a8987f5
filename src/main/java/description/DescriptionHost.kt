package description

/** A workflow widget whose description (subtitle) a binding strategy sets. */
interface DescriptionHost {
    fun setDescription(description: String?)
}
