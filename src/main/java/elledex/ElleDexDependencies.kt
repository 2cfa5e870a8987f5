package elledex

/**
 * What the QR cash-out (ElleDex) is given from outside; the feature's component hands it out
 * as its cash-out dependencies.
 */
interface ElleDexDependencies
