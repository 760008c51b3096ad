package com.calsavia.socienta.presentation.home.welcome_screen

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric has no pdfium, so the framework's PdfRenderer cannot open a document under it. This
 * shadow opens any document as one of no pages: the PDF screen (myPdfFragment) comes up empty, and
 * the tests read the downloaded file itself.
 */
@Implements(PdfRenderer::class)
class NoPdfiumRenderer {
    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
    }

    @Implementation
    fun getPageCount(): Int = 0

    @Implementation
    fun close() {
    }
}
