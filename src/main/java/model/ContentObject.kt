package model

/** Marker for an item of a content list (title, description, image). */
interface ContentObject
