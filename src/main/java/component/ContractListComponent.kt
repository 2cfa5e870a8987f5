package component

/** A widget of a contract screen's list (chips, a title, an education block...). */
interface ContractListComponent
