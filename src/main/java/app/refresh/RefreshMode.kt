package app.refresh

/** How a load of the client's products refreshes them: [COMPOSITE] reads every kind in one go. */
enum class RefreshMode { COMPOSITE }
