package it.renrodex.myferrari.compose.ui.init

import com.google.gson.internal.LinkedTreeMap

/**
 * A downloaded manual as the preferences give it back: Gson reads the stored LocalDLumManual list
 * as string maps (see DlumLoaderViewModel), which toDlumManuals turns back into manuals.
 */
typealias DLumManual = LinkedTreeMap<String, String>
