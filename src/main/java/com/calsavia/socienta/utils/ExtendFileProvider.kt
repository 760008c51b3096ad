/*
 * Adds nothing to FileProvider, so all file-sharing behavior is inherited unchanged.
 */
package com.calsavia.socienta.utils

import androidx.core.content.FileProvider

class ExtendFileProvider: FileProvider() {
}
