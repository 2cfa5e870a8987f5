/*
 * Holds one directory File reference, set at construction and exposed read-only.
 */
package storage

import java.io.File

class DirectoryHolder(val dir: File)
