/*
 * Shows the ringtunes for an album as a pick list in a dialog, and opens RingtunesActivity for the
 * partner the user taps. It fetches the list through MeloRepository in a coroutine tied to the
 * hosting activity's lifecycle. On failure, ErrorHelper turns the exception into a toast message.
 */
package com.symelix.melomusic.util

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.valneria.common.android.NetworkResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.extensions.showToast
import com.symelix.melomusic.features.ringtune.PartnerAdapter
import com.symelix.melomusic.features.ringtune.RingtunesActivity
import java.io.Serializable
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class RingtunesHelper @Inject constructor(
    @ActivityContext private val context: Context,
    private val meloRepository: MeloRepository,
    private val errorHelper: ErrorHelper
) {

    fun browse(gadiId: String, albumId: String) {
        // The injected context must be an AppCompatActivity, or this cast throws
        // ClassCastException. It supplies both the lifecycleScope and the dialog's host.
        val activity = context as AppCompatActivity
        // The fetch and the dialog run in the activity's lifecycleScope, so both are cancelled
        // when the activity is destroyed.
        activity.lifecycleScope.launch {
            val response = meloRepository.fetchRingtunes(
                albumId
            )
            when (response) {
                is NetworkResult.Error -> activity.showToast(
                    errorHelper.parseError(response.exception)
                )
                is NetworkResult.Success -> {

                    val ringtunes = response.data

                    val partners = ringtunes
                        .map { it.partner }

                    val adapter =
                        PartnerAdapter(context = activity, dataList = partners.toMutableList())

                    MaterialAlertDialogBuilder(activity).apply {

                        // The adapter's rows are built from ringtunes in the same order, so which,
                        // the tapped row index, also indexes ringtunes directly.
                        setAdapter(adapter) { dialog, which ->
                            context.startActivity(
                                Intent(context, RingtunesActivity::class.java)
                                    .putExtra("partner", ringtunes[which].partner as Serializable?)
                            )

                        }

                        // A null listener makes Cancel just dismiss the dialog.
                        setNegativeButton("Cancel", null)

                        create()
                        show()
                    }
                }
            }
        }
    }
}
