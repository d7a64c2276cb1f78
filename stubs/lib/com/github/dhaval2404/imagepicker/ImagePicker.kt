// Stand-in for the image picker library (com.github.dhaval2404:imagepicker), not served by any registry (stubs/,
// see README): the picker screen hands back at once a square solid-colour PNG in the cache as the picked image.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePicker {
    companion object {
        const val RESULT_ERROR = 64
        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_SIZE = "extra.size"

        fun with(fragment: Fragment): Builder = Builder(fragment)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val fragment: Fragment) {
        private var size = 512

        fun cameraOnly(): Builder = this

        fun galleryOnly(): Builder = this

        fun crop(x: Float, y: Float): Builder = this

        fun compress(maxSize: Int): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = apply { size = minOf(width, height, size) }

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(Intent(fragment.requireContext(), ImagePickerActivity::class.java).putExtra(EXTRA_SIZE, size))
        }
    }
}

/** The picker screen: writes the "picked" image and returns its file Uri as the result's data. */
class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val size = intent.getIntExtra(ImagePicker.EXTRA_SIZE, 512)
        val file = File(cacheDir, "image_picker/IMG_${System.currentTimeMillis()}.png")
        try {
            file.parentFile!!.mkdirs()
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0x3f, 0x8f, 0xd0)) }
            val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.writeBytes(png.toByteArray())
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } catch (e: Exception) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message))
        }
        finish()
    }
}
