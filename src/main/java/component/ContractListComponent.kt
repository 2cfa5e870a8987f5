package component

/** One block of the contract list screen, built by a mapper from a workflow widget. */
interface ContractListComponent
