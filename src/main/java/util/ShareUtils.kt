/*
 * Draws a view into a bitmap, saves it as a PNG in the app's cache and wraps a FileProvider URI
 * for it in a send intent. startShare then opens that intent through the system chooser.
 */
package util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider
import java.io.File

/** Shares a picture of a view, such as the board, through the system chooser. */
object ShareUtils {
    fun createShareIntent(activity: Activity, view: View): Intent {
        // Width and height are at least 1 because createBitmap rejects zero sizes, so a view not
        // yet laid out gives a 1×1 picture.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(activity.cacheDir, "shared").apply { mkdirs() }
        // The name is always the same, so each share overwrites the previous picture.
        val file = File(dir, "board.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match the FileProvider declared in the manifest, and its paths must
        // cover the shared cache directory.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        // The read grant lets the receiving app open the content URI.
        return Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    fun startShare(activity: Activity, intent: Intent) {
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
