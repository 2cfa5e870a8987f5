package documents

import files.FileManager

/** Where the documents a client downloads are kept, through its [fileManager]. */
class DocumentStorage(val fileManager: FileManager)
