package filter

import linkstorage.ClientsListResponse

/**
 * The filter of safe box offices on the map (ElriVexInnerApi hands it out). The rent screen reads
 * the rent workflow's links from it by key.
 */
interface SafeBoxFilter : ClientsListResponse
