/*
 * Downloads a lyric over HTTP into "<songId>.lrc" under app-private storage and returns that file.
 * The singleton shares a lazily built client and folder across calls. Each call runs on the IO
 * dispatcher, executes through Firebase Performance's OkHttp wrapper and streams the body to disk.
 */
package com.symelix.melomusic.util

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class LyricDownloader @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Built once on first use and shared by all downloads.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The folder is created on first access, only if it is missing.
     */
    private val downloadDir: File by lazy {
        File(context.filesDir, "Melo-Lyric").apply { if (!exists()) mkdirs() }
    }

    suspend fun downloadLyric(songId: String, lyricUrl: String): File = withContext(Dispatchers.IO) {
        // Downloading the same songId again overwrites the earlier file.
        val lrcFile = File(downloadDir, "$songId.lrc")
        val request = Request.Builder().url(lyricUrl).build()
        FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).use { response ->
            val body = response.body

            // A failed status or missing body throws before the file is opened.
            if (!response.isSuccessful || body == null) throw Throwable("")

            val contentLength = body.contentLength()
            val inputStream = body.byteStream()

            FileOutputStream(lrcFile).use { output ->
                val buffer = ByteArray(4096)
                var totalBytesRead = 0L
                var bytesRead = inputStream.read(buffer)
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // bytesRead bytes just filled.
                while (bytesRead >= 0) {
                    output.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // Download progress in percent; not reported anywhere yet
                    val progress = (totalBytesRead * 100 / contentLength).toInt()
                    bytesRead = inputStream.read(buffer)
                }
            }
        }
        lrcFile
    }
}
