package selfemployednavigation

import sempconfig.SempOption

/** A screen of the self-employed section that the section's opener shows; [option] is the opener's choice for it. */
enum class SelfEmployedScreen(val option: SempOption) {
    /** The section's main screen. */
    MAIN(SempOption.MAIN_CATEGORY),
}
