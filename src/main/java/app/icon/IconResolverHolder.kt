/*
 * Holds one IconResolver, exposed read-only as iconResolver, and adds no behaviour of its own.
 */
package app.icon

import icons.IconResolver

class IconResolverHolder(val iconResolver: IconResolver)
