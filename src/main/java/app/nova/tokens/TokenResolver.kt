/*
 * Parses token strings such as "DS_Primary:W3". The part before the colon, lowercased and without
 * "ds_", looks up a color id, else [default]; the part after resolves a NovaTokens value, else W2.
 */
package app.nova.tokens

import colortokens.ColorTokenRegistry
import app.ui.format.IconResolver
import ru.sber.nova.composecore.theming.NovaTokens
import java.util.Locale

fun String.resolveIntToken(default: Int): Int =
    ColorTokenRegistry.colorIds()[substringBefore(":").lowercase(Locale.ENGLISH).removePrefix("ds_")]
        ?: default

fun String.resolveNovaToken(): NovaTokens =
    IconResolver.getTokenOrDefault(substringAfter(":"), NovaTokens.W2)
