/*
 * Fills the name and phone fields from userAccountHelper.profileData, checks them on save, then
 * sends them to EditProfileViewModel. The fragment watches the view model's userUpdate LiveData:
 * success shows a toast and closes the host activity, an error shows a toast, and loading changes
 * nothing. The streaming quality is copied unchanged from the stored profile, so only name and
 * phone change.
 */
package com.symelix.melomusic.features.profile

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.valneria.common.android.Result
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.ProfileUpdatePayload
import com.symelix.melomusic.databinding.FragmentEditProfileBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(R.layout.fragment_edit_profile) {

    private val binding by viewBinding(FragmentEditProfileBinding::bind)

    private val viewModel by viewModels<EditProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userData = userAccountHelper.profileData

        binding.apply {
            name.setText("${userData.name}")
            // The phone field stays blank both for null and for the literal text "null".
            if (userData.phone != null && userData.phone != "null") {
                phoneNumber.setText("${userData.phone}")
            } else {
                phoneNumber.setText("")
            }
        }


        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and is not left running in the background.
        viewModel.userUpdate.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    Toast.makeText(context, "Updated!", Toast.LENGTH_SHORT).show()
                    // Finishing closes the whole EditProfileActivity, not just this fragment.
                    requireActivity().finish()
                }

                is Result.Loading -> {
                    // Do Nothing
                }

                is Result.Error -> {
                    val message = "Something went wrong! Please try again later."
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.btnSave.setOnClickListener {
            if (validate()) {
                // Streaming quality is read again at click time and passed through unchanged.
                viewModel.updateUser(
                    ProfileUpdatePayload(
                        binding.name.text.toString(),
                        binding.phoneNumber.text.toString(),
                        userAccountHelper.profileData.streamingQuality,
                    )
                )
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field error shows at a time;
     * an empty name fails the first check, and "Al" fails the second because 2 < 3.
     */
    private fun validate(): Boolean {
        if (binding.name.text.toString().isEmpty()) {
            binding.name.error = "Name must not be empty."
            return false
        }

        if (binding.name.text.toString().length < 3) {
            binding.name.error = "Name must have at least 3 character"
            return false
        }

        // A number, when given, must look like a phone number; an empty one is allowed.
        val phone = binding.phoneNumber.text.toString()
        // For example, "abc" fails the pattern and is rejected, while an empty field skips the
        // check.
        if (phone.isNotEmpty() && !Patterns.PHONE.matcher(phone).matches()) {
            binding.phoneNumber.error = "Phone number is not valid."
            return false
        }

        return true
    }

    companion object {
        private val TAG: String = EditProfileFragment::class.java.name
    }
}
