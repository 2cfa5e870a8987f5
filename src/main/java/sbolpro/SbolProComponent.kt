package sbolpro

/** The component the SbolPro feature's API hands out. */
interface SbolProComponent
