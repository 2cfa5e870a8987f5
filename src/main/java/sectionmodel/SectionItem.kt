package sectionmodel

/** A row of a section list, keyed for the lazy list by [key]. */
open class SectionItem(val key: String)
