package component

/** The salary card feature's component, as the QuaraRa API hands it to other modules. */
interface SalaryCardComponent
