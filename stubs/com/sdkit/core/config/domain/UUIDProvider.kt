// Stand-in for com.sdkit.core.config.domain.UUIDProvider (SDKit assistant SDK, outside library).
package com.sdkit.core.config.domain

import java.util.UUID

/** Gives the id of this app install; made once per provider. */
open class UUIDProvider(open val installId: String = UUID.randomUUID().toString())
