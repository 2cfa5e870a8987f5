package app.contract

/** Marks a single shared instance that a component hands out as a binding. */
interface InstanceContract
