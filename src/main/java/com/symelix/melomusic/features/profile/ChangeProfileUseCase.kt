/*
 * Picks a profile image through the ImagePicker library and passes the resulting Uri to onPicked.
 * Constructing the object adds it as an observer of the fragment's lifecycle, and its onCreate
 * registers an activity result launcher that choose later uses to start the picker intent. The
 * result callback forwards the Uri on success and shows a toast on an ImagePicker error or any
 * other result code.
 */
package com.symelix.melomusic.features.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.github.dhaval2404.imagepicker.ImagePicker

class ChangeProfileUseCase(private val fragment: Fragment, private val onPicked: (uri: Uri) -> Unit) :
    DefaultLifecycleObserver {

    init {
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Assigned only in onCreate, so calling choose before the lifecycle has dispatched onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var startForProfileImageResult: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        startForProfileImageResult = fragment.requireActivity().activityResultRegistry.register(
            "profile_result_key",
            fragment,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    onPicked(data?.data!!)
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(fragment.requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(fragment.requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun choose(fromCamera: Boolean) {
        ImagePicker.with(fragment).apply {
            if (fromCamera) {
                cameraOnly()
            } else {
                galleryOnly()
            }
            // Square crop, with the output bounded to 1080 by 1080.
            crop(1f, 1f)
            compress(1024)
            maxResultSize(1080, 1080)
        }
            .createIntent {
                startForProfileImageResult.launch(it)
            }
    }

}
