package app.map

/** What the bank objects map shows: bank objects, bank and partner objects together, or search results. */
enum class MapMode { BANK_OBJECT, COMBINED_OBJECT, SEARCH }
