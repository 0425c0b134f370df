package unnamed

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Environment
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * PdfExporter provides functionality to generate PDFs from downloaded image files.
 * It supports progressive loading: the caller is notified immediately
 * if a cached PDF is available so that it may display it.
 */
object PdfExporter {

    val gInstance: PdfExporter get() = this
    /**
     * Callback for progress and result of PDF export.
     */
    interface PdfExportListener {
        /** Called when export starts. */
        fun onStart(pdfName: String)
        /**
         * Called with an intermediate file result. If [cached] is true the
         * returned file may be used immediately.
         */
        fun onResult(file: File, cached: Boolean)
        /** Called when export completes successfully. */
        fun onComplete(file: File)
        /** Called on error. */
        fun onError(pdfName: String, e: Throwable)
    }

    /**
     * Holds only the latest export. A new call replaces it, so cancelExport stops only that one.
     */
    private var job: Job? = null

    /** Cancel any in-progress PDF export. */
    fun cancelExport() {
        job?.cancel()
        job = null
    }

    /**
     * Check whether a cached PDF exists and is valid.
     */
    fun isCached(file: File): Boolean {
        // Consider anything above 1 KB as a valid cache to avoid tiny files
        return file.exists() && file.length() > 1024
    }

    /**
     * Generate a PDF from a list of image URLs if not already cached.
     * The listener will first be notified of any cached result via
     * [PdfExportListener.onResult] with `cached=true`; otherwise it is told
     * that export starts and later of completion or error.
     */
    fun exportToPdf(
        context: Context,
        imageUrls: List<String>,
        pdfName: String,
        listener: PdfExportListener
    ) {
        // Falls back to internal storage when external storage is unavailable.
        val pdfDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir
        val pdfFile = File(pdfDir, "$pdfName.pdf")
        if (isCached(pdfFile)) {
            // Notify immediately with cached file so it can be shown right away
            listener.onResult(pdfFile, true)
            return
        }
        // A file of 1024 bytes or less fails isCached and is discarded here.
        pdfFile.delete() // remove incomplete file
        // Let listener know we are starting, passing the not yet written file
        listener.onResult(pdfFile, false)
        listener.onStart(pdfName)
        job = CoroutineScope(Dispatchers.IO).launch {
            // On cancellation the file is deleted and the listener is not called. Any other
            // exception deletes it and reports onError on the main thread.
            val pdfDocument = PdfDocument()
            var openPage: PdfDocument.Page? = null
            try {

                imageUrls.forEachIndexed { index, url ->
                    ensureActive()
                    // The blocking get() runs on the IO dispatcher. Cancellation is only checked
                    // between images, not during a download.
                    val imageFile = Glide.with(context)
                        .asFile()
                        .load(url)
                        .submit()
                        .get()

                    // Reads only the image size, so each page matches the image's pixel
                    // dimensions, e.g. 1200×1600 pixels gives a 1200×1600 page.
                    val options = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    android.graphics.BitmapFactory.decodeFile(imageFile.absolutePath, options)
                    val pageInfo = PdfDocument.PageInfo.Builder(options.outWidth, options.outHeight, index + 1).create()
                    val page = pdfDocument.startPage(pageInfo)
                    openPage = page
                    val bitmap = android.graphics.BitmapFactory.decodeFile(imageFile.absolutePath)
                    val canvas = page.canvas
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    pdfDocument.finishPage(page)
                    openPage = null
                    // Drawing is done once the page is finished, so at most one full bitmap is
                    // held at a time.
                    bitmap.recycle()
                }

                // Nothing is written until every page is built, so a file only appears after a
                // full render.
                FileOutputStream(pdfFile).use { out ->
                    pdfDocument.writeTo(out)
                }
                pdfDocument.close()
                withContext(Dispatchers.Main) {
                    listener.onComplete(pdfFile)
                }
            } catch (e: CancellationException) {
                // Export cancelled, cleanup partial file
                pdfFile.delete()
            } catch (e: Exception) {
                pdfFile.delete()
                withContext(Dispatchers.Main) {
                    listener.onError(pdfName, e)
                }
            } finally {
                openPage?.let { pdfDocument.finishPage(it) }
                pdfDocument.close()
            }
        }
    }
}
