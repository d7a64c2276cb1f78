/*
 * Builds the screen where the user names a new playlist and creates it, passing along the song id
 * from the navigation arguments. Each edit to the name field is pushed to the view model, and the
 * create button asks the view model to create the playlist. One-shot events from the view model
 * then either open a success dialog or show an error popup. The button's enabled state follows a
 * flow from the view model while the view is started.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.valneria.common.android.EventObserver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentCreatePlaylistBinding
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.MeloPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CreatePlaylistFragment : Hilt_CreatePlaylistFragment(R.layout.fragment_create_playlist) {

    private val binding by viewBinding(FragmentCreatePlaylistBinding::bind)
    private val viewModel by viewModels<CreateUserPlaylistsViewModel>()

    private val args by navArgs<CreatePlaylistFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnCreate.setOnClickListener {
            // Only the song id is passed here, so the view model must already hold the name sent
            // through updateName by the text watcher below.
            viewModel.create(args.songId)
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text, not the change, so the view model always
                // holds the latest name.
                viewModel.updateName(s.toString())
            }
        })

        // Tying the observer to the view lifecycle owner stops delivery once the view is
        // destroyed.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is CreatePlaylistEvent.Created -> {
                    // The dialog is not cancelable, so the user must pick View or Later, and both
                    // choices leave this screen.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Success!")
                        .setMessage("Your playlist has been created!")
                        .setPositiveButton("View") { _, _ ->
                            findNavController().navigate(
                                NavMainDirections.toUserPlaylistDetail(event.id),
                                navOptions {
                                    // Popping this fragment inclusively means Back from the detail
                                    // screen skips the finished form.
                                    popUpTo(R.id.createPlaylistFragment) { inclusive = true }
                                },
                            )
                        }
                        .setNegativeButton("Later") { _, _ -> findNavController().navigateUp() }
                        .setCancelable(false)
                        .show()
                }
                is CreatePlaylistEvent.Error -> {
                    MeloPopup.show(
                        requireContext(),
                        "Failed to create playlist",
                        errorHelper.parseError(event.t),
                    )
                }
            }
        })

        val enableButton = viewModel.enableButton
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so the button is only updated while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                enableButton.collectLatest { enable ->
                    binding.btnCreate.isEnabled = enable
                }
            }
        }
    }
}
