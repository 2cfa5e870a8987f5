package app.illustration

import icons.Illustration
import icons.IllustrationResolver

/** The illustration of [style]; one with no drawable (0) when the resolver knows none. */
fun IllustrationResolver.resolveIllustration(style: String): Illustration = resolve(style)
