/*
 * Internal holder that exposes a SempLkFeatureToggle as a public property.
 */
package selfemployed.receipt

import featuretoggle.SempLkFeatureToggle

internal class SempToggleHolder(val sempLkFeatureToggle: SempLkFeatureToggle)
