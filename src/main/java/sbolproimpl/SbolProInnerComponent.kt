package sbolproimpl

/** The inner component of the SbolPro feature, behind its inner API. */
interface SbolProInnerComponent
