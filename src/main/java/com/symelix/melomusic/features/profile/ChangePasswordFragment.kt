/*
 * Lets the user change their password: a button tap runs local field checks and, only if they all
 * pass, asks ChangePasswordViewModel to update the password using the old and new values. The
 * fragment observes the view model's passwordUpdate LiveData for the outcome. On success it
 * finishes the hosting activity; on error it shows a toast and logs the exception. Field problems
 * are shown inline as errors on the matching text inputs.
 */
package com.symelix.melomusic.features.profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.valneria.common.android.Result
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentChangePasswordBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {

    private val viewModel: ChangePasswordViewModel by viewModels()
    private val binding: FragmentChangePasswordBinding by viewBinding(FragmentChangePasswordBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed and
        // the latest value is delivered again if the view is recreated.
        viewModel.passwordUpdate.observe(viewLifecycleOwner) { result ->
            when (result) {
                is com.valneria.common.android.Result.Loading -> {

                }
                is com.valneria.common.android.Result.Success -> {
                    Toast.makeText(context, "Updated!", Toast.LENGTH_SHORT).show()
                    // Finishes the whole hosting activity, not only this fragment.
                    requireActivity().finish()
                }
                is com.valneria.common.android.Result.Error -> {
                    Toast.makeText(context, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show()
                    Timber.e(result.exception)
                }
            }
        }

        binding.btnChange.setOnClickListener {
            if (validate()) {
                viewModel.updatePassword(binding.oldPassword.text.toString(), binding.password.text.toString())
            }
        }

    }

    /**
     * Checks run in order and stop at the first failure, so each tap sets at most one field error.
     * For example, a new password of "abc12" passes the empty check but fails the length check, so
     * the confirmation field is not examined on that tap.
     */
    private fun validate(): Boolean {
        when {
            binding.oldPassword.text.toString().isEmpty() -> {
                binding.oldPassword.error = "Old password must not be empty."
                return false
            }
            binding.password.text.toString().isEmpty() -> {
                binding.password.error = "New password must not be empty."
                return false
            }
            binding.password.text.toString().length < 6 -> {
                binding.password.error = "New Password must have at least 6 character"
                return false
            }
            binding.confirmPassword.text.toString().isEmpty() -> {
                binding.confirmPassword.error = "Confirm password must not be empty."
                return false
            }
            binding.password.text.toString() != binding.confirmPassword.text.toString() -> {
                binding.confirmPassword.error = "New password and confirm password are not matched."
                return false
            }
        }

        return true
    }


}
