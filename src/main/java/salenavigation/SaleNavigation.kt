package salenavigation

/** Moves between the screens of an insurance sale flow. */
interface SaleNavigation
