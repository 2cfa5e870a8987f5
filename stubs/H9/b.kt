// Stand-in for Glide's minified ResourceTranscoder interface (H9.b): turns a resource of one type into another.
package H9

import t9.g
import v9.n

interface b<Z, R> {
    fun b(resource: n<Z>?, options: g): n<R>?
}
