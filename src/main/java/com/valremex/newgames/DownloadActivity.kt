/*
 * Screen that writes a bundled asset into a document the user picked, then reports success with a
 * toast and a notification. The button gets a DownloadClickListener; when a result with request
 * code 1111 and RESULT_OK arrives, onActivityResult streams the asset named by modFilename into
 * the returned URI and keeps that URI in selectedFileUri, which onSaveInstanceState and onCreate
 * carry across recreation. On a copy failure the written document is deleted and a toast is shown.
 */
package com.valremex.newgames

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationCompat
import app.screens.DownloadClickListener
import app.screens.InstructionActivity
import com.valremex.newgames.hor3e.R
import java.io.IOException

class DownloadActivity: InstructionActivity() {

    var selectedFileUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding()

        // Set texts from string resources
        binding.text.text = getString(R.string.text_download)
        binding.buttonNext.text = getString(R.string.button_download)

        binding.buttonNext.setOnClickListener(DownloadClickListener(this))


        // savedInstanceState is null on a first launch, so the URI is restored only when the
        // activity is recreated.
        savedInstanceState?.let {
            selectedFileUri = it.getParcelable(KEY_FILE_URI)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_FILE_URI, selectedFileUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)

        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            // A successful result without a data URI is ignored and leaves the screen unchanged.
            val resultUri = resultData?.data ?: return
            Log.d(TAG, "onActivityResult: $resultUri")
            selectedFileUri = resultUri
            val binding = getBinding()
            // The loading layout is shown and the button disabled before the copy;
            // onLoadingFinished is called afterwards on both the success and the failure path.
            binding.loadingLayout.loadingLayout.visibility = View.VISIBLE
            binding.buttonNext.isEnabled = false

            try {
                assets.open(modFilename).use { inputStream ->
                    contentResolver.openOutputStream(resultUri, "wa")!!.use { outputStream ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int
                        // read returns -1 at end of stream, which ends the loop; each chunk of up
                        // to 8192 bytes is written as it is read.
                        while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
                showDownloadNotification()
                onLoadingFinished()
            } catch (e: IOException) {
                Log.e(TAG, "Failed to copy asset file: $selectedFileUri", e)
                Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show()
                selectedFileUri?.let {
                    try {
                        // Deletion errors are only logged, so the failure path still reaches
                        // onLoadingFinished.
                        DocumentsContract.deleteDocument(contentResolver, it)
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to delete document: $it", e)
                    }
                }
                onLoadingFinished()
            }
        } else {
            Log.d(TAG, "onActivityResult: \nrequestCode: $requestCode \nresultCode: $resultCode \nresultData: $resultData")
        }
    }

    fun showDownloadNotification() {
        val message = getString(R.string.saved_in_downloads)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        val channelId = "notifications"
        val notificationId = 1001
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel: NotificationChannel
        // Notification channels exist only from API 26, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
        }

        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        // FLAG_IMMUTABLE exists from API 23; tapping the notification opens the system downloads
        // list.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        )
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(getString(R.string.notif_title))
            .setContentText(getString(R.string.notif_body))
            .setContentIntent(pendingIntent)

        val notification = builder.build()
        // Reusing id 1001 replaces any earlier notification from this screen instead of adding
        // another.
        manager.notify(notificationId, notification)
    }

    override fun createIntent(): Intent? = null

    companion object {
        const val KEY_FILE_URI = "key_file_uri"
        const val TAG = "TAG_DOWNLOAD_MOD"
    }
}
