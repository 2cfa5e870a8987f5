package statusadapter

/** A card under a contract's status: its title and note. */
class StatusCard(@JvmField val title: String, @JvmField val subtitle: String? = null)
