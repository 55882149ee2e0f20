package it.renrodex.myferrari.extension

import java.io.File
import java.util.zip.ZipEntry

/** A zip entry and the file it is extracted to (File.unzip). */
data class ZipIO(val entry: ZipEntry, val output: File)
