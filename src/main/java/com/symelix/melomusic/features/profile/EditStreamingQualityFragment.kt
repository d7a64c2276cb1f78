/*
 * Lets the user pick a streaming quality from a spinner and submit it as a profile update. On view
 * creation it reads the stored profile and maps its quality to one of three labels to preselect.
 * It builds the spinner adapter with a listener that rewrites `quality` from the chosen label, and
 * observes the view model's update result. The update button sends the stored name and phone with
 * the current `quality`. Success shows a toast and finishes the activity, while an error shows the
 * exception message.
 */
package com.symelix.melomusic.features.profile

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.valneria.common.android.Result
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.CustomQualitySpinnerAdapter
import com.symelix.melomusic.core.model.ProfileUpdatePayload
import com.symelix.melomusic.core.model.StreamingQuality
import com.symelix.melomusic.databinding.FragmentEditStreamingBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditStreamingQualityFragment : Hilt_EditStreamingQualityFragment(R.layout.fragment_edit_streaming) {
    private lateinit var spinnerCustom: Spinner
    private lateinit var customSpinnerAdapter: CustomQualitySpinnerAdapter
    private lateinit var onItemSelectedListener: AdapterView.OnItemSelectedListener
    private val viewModel: EditProfileViewModel by viewModels()
    private val binding by viewBinding(FragmentEditStreamingBinding::bind)
    /**
     * Starts as Low but is set from the stored profile in onViewCreated, before any tap can read
     * it.
     */
    var quality: StreamingQuality = StreamingQuality.Low

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val payLoadData = userAccountHelper.profileData
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The mapping depends on the row text matching the labels in qualityList exactly;
                // any other text falls through to Low.
                val selectedQualityLabel = (view as TextView).text.toString()
                quality = when (selectedQualityLabel) {
                    "High Quality" -> StreamingQuality.High
                    "Medium Quality" -> StreamingQuality.Medium
                    else -> StreamingQuality.Low
                }
                // Asks the adapter to refresh its rows after each selection.
                customSpinnerAdapter.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val qualityList = arrayListOf("High Quality", "Medium Quality", "Low Quality")
        spinnerCustom = view.findViewById(R.id.spinnerCustom)

        // For example, a stored Medium becomes "Medium Quality", index 1, which is passed to the
        // adapter as the preselected label.
        val selectedQuality = when (payLoadData.streamingQuality) {
            StreamingQuality.High -> qualityList[0]
            StreamingQuality.Medium -> qualityList[1]
            StreamingQuality.Low -> qualityList[2]
        }

        customSpinnerAdapter = CustomQualitySpinnerAdapter(
            context,
            qualityList,
            selectedQuality,
            onItemSelectedListener
        )
        spinnerCustom.adapter = customSpinnerAdapter
        // Pressing update without choosing anything resends the existing stored quality.
        quality = payLoadData.streamingQuality
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed;
        // Loading and other states do nothing.
        viewModel.userUpdate.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Result.Loading -> {

                }
                is Result.Success -> {
                    Toast.makeText(context, "Updated!", Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }
                is Result.Error -> {
                    Toast.makeText(
                        context,
                        resource.exception.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {

                }
            }
        }
        // Each tap sends a new request, and name and phone come from the profile read once at view
        // creation.
        binding.updateUser.setOnClickListener {
            viewModel.updateUser(
                ProfileUpdatePayload(
                    payLoadData.name,
                    payLoadData.phone,
                    quality
                )
            )

        }
    }
}
