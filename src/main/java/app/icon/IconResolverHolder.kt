package app.icon

import app.icon3.IconResolver

/**
 * Holds one IconResolver as a read-only property set at construction.
 */
class IconResolverHolder(val iconResolver: IconResolver)
