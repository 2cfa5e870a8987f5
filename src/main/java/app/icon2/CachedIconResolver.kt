/*
 * Resolves icons by name, checking a small local map before the wrapped resolver, so a local entry
 * overrides the default one for the same name.
 */
package app.icon2

import icons.Icon
import icons.IconResolver
import icons.IconStyle

internal class CachedIconResolver(
  private val defaultIconResolver: IconResolver,
) : IconResolver {
  // Local icons that take precedence over the default resolver
  private val iconsByName = mapOf<String, Icon>(
    "ds_ic_36_spasibo" to Icon(2131234185, 2130970343)
  )

  @Deprecated("Deprecated in Java", ReplaceWith("provideIconOrNull(iconStyle)"))
  override fun resolveIcon(iconName: String?): Icon = when {
    // A null or blank name returns Icon.EMPTY without consulting the map or the default resolver.
    iconName.isNullOrBlank() -> Icon.EMPTY
    else -> iconsByName[iconName] ?: defaultIconResolver.resolveIcon(iconName)
  }

  @Deprecated("Deprecated in Java", ReplaceWith("provideIconOrNull(iconStyle)"))
  override fun resolveStyleIcon(iconStyle: IconStyle): Icon = resolveIcon(iconStyle.iconName)

  /**
   * Unlike resolveIcon, there is no blank check here, so any name missing from the map, including
   * an empty one, goes to the default resolver.
   */
  override fun provideIconOrNull(iconStyle: IconStyle): Icon? =
    iconsByName[iconStyle.iconName] ?: defaultIconResolver.provideIconOrNull(iconStyle)
}
