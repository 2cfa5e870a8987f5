// Stand-in for androidx.core.net.toUri (AndroidX core-ktx, served only as an AAR).
@file:JvmName("UriKt")

package androidx.core.net

import android.net.Uri
import java.io.File

/** Parses this string as a Uri. */
fun String.toUri(): Uri = Uri.parse(this)

/** A file: Uri for this file. */
fun File.toUri(): Uri = Uri.fromFile(this)
