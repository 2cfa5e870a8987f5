package app.icon2

import icons.Icon2
import icons.IconResolver
import icons.IconStyle

/**
 * Local icons are checked before the default resolver.
 */
internal class CachedIconResolver(
  private val defaultIconResolver: IconResolver,
) : IconResolver {
  // Local icons that take precedence over the default resolver
  private val iconsByName = mapOf<String, Icon2>(
    "ds_ic_36_spasibo" to Icon2(2131234185, 2130970343)
  )

  @Deprecated("Deprecated in Java", ReplaceWith("provideIconOrNull(iconStyle)"))
  override fun resolveIcon(iconName: String?): Icon2 = when {
    // Null or blank names return EMPTY without reaching either lookup.
    iconName.isNullOrBlank() -> Icon2.EMPTY
    else -> iconsByName[iconName] ?: defaultIconResolver.resolveIcon(iconName)
  }

  @Deprecated("Deprecated in Java", ReplaceWith("provideIconOrNull(iconStyle)"))
  override fun resolveStyleIcon(iconStyle: IconStyle): Icon2 = resolveIcon(iconStyle.iconName)

  /**
   * Unlike resolveIcon, no blank check here, so blank names reach the default resolver.
   */
  override fun provideIconOrNull(iconStyle: IconStyle): Icon2? =
    iconsByName[iconStyle.iconName] ?: defaultIconResolver.provideIconOrNull(iconStyle)
}
