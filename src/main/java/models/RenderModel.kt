package models

/** A model that a model renderer draws as one element of a screen. */
interface RenderModel : listitem.TextFormatter
