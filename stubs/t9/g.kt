// Stand-in for Glide's minified Options class (t9.g): the options of one image request.
package t9

class g {
    val values: MutableMap<String, Any?> = LinkedHashMap()
}
