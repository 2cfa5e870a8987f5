package sections

/** A section of the expenses screens that draws itself, in the compiled form: flags, modifier and composer. */
interface SectionRenderer {
    fun render(changed: Int, updatedChanged: Int, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer?)
}
