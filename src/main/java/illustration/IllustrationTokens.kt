package illustration

import illustration.resolver.IllustrationMapResolver
import app.nova.tokens.resolveNovaToken as tokenOf
import ru.sber.nova.composecore.theming.NovaTokens

/** The drawable of the illustration the back end names ([illustration]), or [default] where none is known. */
fun resolveIntToken(default: Int, illustration: String?): Int =
    IllustrationMapResolver.illustrations[illustration]?.resId ?: default

/** The background tint of the illustration the back end names, through the app's token resolver. */
fun resolveNovaToken(illustration: String?): NovaTokens = illustration?.tokenOf() ?: NovaTokens.W2
