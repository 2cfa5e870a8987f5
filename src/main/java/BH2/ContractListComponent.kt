package BH2

/** One widget of a back-end driven screen, as the screen lists them. */
interface ContractListComponent
