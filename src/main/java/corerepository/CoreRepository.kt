package corerepository

/** The core data repository that a feature's holders keep for their screens. */
interface CoreRepository
