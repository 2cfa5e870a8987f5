package requisitesapi

/** The component the search-by-requisites feature's API hands out. */
interface SearchByRequisitesComponent
