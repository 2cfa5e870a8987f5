// Stand-in for unnamed.ParcelWriter, a minified design-system helper (served only as an AAR), as compiled Compose
// code calls it: backgroundColor(tokens, "<this>", composer, tokens, "<this>") gives the tokens' background colour.
package unnamed

import ru.sber.nova.composecore.theming.NovaTokens

object ParcelWriter {
    @JvmStatic
    fun backgroundColor(tokens: NovaTokens, receiverName: String, composer: Any?, tokens2: NovaTokens, receiverName2: String): Long =
        tokens.backgroundColor.value.toLong()
}
