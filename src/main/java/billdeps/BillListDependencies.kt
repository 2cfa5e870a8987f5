package billdeps

/** The bill list's outer dependencies (the bill list API hands them out; nothing calls them yet). */
interface BillListDependencies
