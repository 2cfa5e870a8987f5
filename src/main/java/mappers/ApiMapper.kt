package mappers

/** Maps a back-end answer into the app's model. */
interface ApiMapper
