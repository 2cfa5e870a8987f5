package componentmodules

/** The module of the loans' common component that a loan feature component is built with. */
interface ComponentModule
