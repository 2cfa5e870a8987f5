package component

/** A feature's component, as the insurance service operation's dependencies hold the network and resources parts. */
interface FeatureComponent
