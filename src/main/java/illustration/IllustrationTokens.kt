package illustration

import illustration.resolver.IllustrationMapResolver
import ru.sber.nova.composecore.theming.NovaTokens

/** The drawable of the illustration the back end names ([illustration]), or [default] where none is known. */
fun resolveIntToken(default: Int, illustration: String?): Int =
    IllustrationMapResolver.illustrations[illustration]?.resId ?: default

/** The background tint of the illustration the back end names; no illustration of this build has its own. */
fun resolveNovaToken(illustration: String?): NovaTokens = NovaTokens.W2
