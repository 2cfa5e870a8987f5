package model

/** An amount or count field of a receipt's goods line, whose entered value the receipt form keeps. */
interface ReceiptValueItem
