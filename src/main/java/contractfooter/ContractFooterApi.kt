package contractfooter

/** What the note details screen's content is handed under its footer's name: the insurance feature's dependencies are it. */
interface ContractFooterApi
