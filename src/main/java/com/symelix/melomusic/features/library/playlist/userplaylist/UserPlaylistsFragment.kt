/*
 * Shows the user's playlists in one of two modes, chosen by whether a "songId" argument was
 * passed. With a song id, tapping a playlist asks the view model to add that song, and a dialog
 * confirms success, then navigates back. Without one, tapping opens the playlist's detail screen
 * and a fixed "Melo Playlists" card is shown. The view model's playlist result drives the loading
 * view and the adapter, and its one-off events drive the dialog or an error snackbar. The create
 * button first goes through the subscription use case, and the list is fetched again on every
 * resume.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.valneria.common.android.EventObserver
import com.valneria.common.android.Result
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.symelix.melomusic.NavLibraryDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentUserPlaylistsBinding
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.domain.usecase.GetSubscriptionStateUseCase
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.showSnack
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.library.LibraryFragmentDirections
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import com.symelix.melomusic.util.SubscriptionFeature
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserPlaylistsFragment : Hilt_UserPlaylistsFragment(R.layout.fragment_user_playlists) {
    companion object {
        fun newInstance() = UserPlaylistsFragment()
    }

    /**
     * Assigned in onViewCreated before the playlist observer is registered, because the observer
     * can deliver a value at once and calls submitList on it.
     */
    private lateinit var userPlaylistsAdapter: UserPlaylistsAdapter
    private val viewModel: UserPlaylistsViewModel by viewModels()
    private val binding by viewBinding(FragmentUserPlaylistsBinding::bind)

    @Inject
    lateinit var getSubscriptionStateUseCase: GetSubscriptionStateUseCase

    /**
     * Lazy and read from arguments, so it stays null when the fragment is created through
     * newInstance with no arguments.
     */
    private val songId by lazy { arguments?.getString("songId") }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.isVisible = !songId.isNullOrBlank()

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The local copy of the lazy property lets the null check smart-cast songId to a non-null
        // String for addSong.
        userPlaylistsAdapter = UserPlaylistsAdapter(userAccountHelper) { userPlaylist ->
            val songId = songId
            if (!songId.isNullOrBlank()) {
                viewModel.addSong(songId, userPlaylist.id)
            } else {
                findNavController().navigate(
                    LibraryFragmentDirections.toUserPlaylistDetail(
                        userPlaylist.id
                    )
                )
            }
        }

        binding.rvPlaylists.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()

            adapter = userPlaylistsAdapter
        }

        // Loading shows the spinner, and both Success and Error hide it. On Error the list keeps
        // whatever it last showed.
        viewModel.userPlaylists.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    binding.loadingView.root.show()
                }

                is Result.Success -> {
                    binding.loadingView.root.gone()

                    userPlaylistsAdapter.submitList(result.data)
                }

                is Result.Error -> {
                    binding.loadingView.root.gone()
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner, EventObserver{ event ->
            when (event) {
                UserPlaylistsEvent.AddedSong -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Success!")
                        .setMessage("Added to playlist successfully!")
                        .setPositiveButton("Okay") { _, _ ->
                        }.setOnDismissListener {
                            // Attached to dismissal, so the screen goes back whether the user taps
                            // "Okay" or dismisses the dialog another way.
                            findNavController().navigateUp()
                        }.show()
                }
                is UserPlaylistsEvent.Error -> {
                    binding.root.showSnack(errorHelper.parseError(event.t))
                }
                else -> Unit
            }
        })

        binding.fabCreate.setOnClickListener {
            // The first callback opens payment with a Subscribe payload, the second opens playlist
            // creation with songId (possibly null), and the third does nothing.
            getSubscriptionStateUseCase.execute(
                SubscriptionFeature.CREATE_PLAYLIST,
                {
                    findNavController().navigate(
                        NavMainDirections.toPayment(PaymentScreenPayload.Subscribe())
                    )
                },
                {
                    findNavController().navigate(
                        NavMainDirections.toCreatePlaylist(songId)
                    )
                },
                {}
            )
        }

        // This checks only for null, unlike the isNullOrBlank checks above. A blank songId hides
        // the card here while the toolbar also stays hidden.
        if (songId != null) {

            binding.layoutMeloPlaylists.root.gone()

        } else {

            binding.layoutMeloPlaylists.apply {

                tvPlaylistName.text = "Melo Playlists"
                tvCreatedBy.text = "Created by Melo"

                Glide.with(this@UserPlaylistsFragment)
                    .load(DesignR.drawable.placeholder_playlists)
                    .into(ivPlaylist)

                root.show()

                root.setOnClickListener {
                    findNavController().navigate(NavLibraryDirections.toFollowedPlaylist())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetching here rather than only once means playlists created or changed on other screens
        // appear when the user returns.
        viewModel.fetchUserPlaylists()
    }
}
