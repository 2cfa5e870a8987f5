package subflows

/** A sub-flow that a workflow hands its steps to, registered under the keys of the flows that use it. */
interface ProfileData
