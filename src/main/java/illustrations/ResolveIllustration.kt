package illustrations

import android.content.res.Resources
import icons.Illustration
import icons.IllustrationResolver

/** Asks [resolver] for the illustration of [key]; a key it does not know gives an illustration with no drawable (ID_NULL). */
fun resolveIllustration(resolver: IllustrationResolver, key: String): Illustration =
    resolver.getIllustration(key) ?: Illustration(Resources.ID_NULL)
