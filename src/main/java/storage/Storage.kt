package storage

/** A feature's key-value storage of small values kept between screens. */
interface Storage
