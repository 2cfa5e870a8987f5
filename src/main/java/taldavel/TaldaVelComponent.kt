package taldavel

/** The TaldaVel feature's component as its public API hands it to other modules. */
interface TaldaVelComponent
