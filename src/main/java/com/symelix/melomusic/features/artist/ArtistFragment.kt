/*
 * Shows the artists for one category, taken from the fragment arguments, in a RecyclerView. It
 * loads them through ArtistsViewModel and draws the loading, error, empty or list view from the
 * view model's state LiveData. A tap on an artist opens the artist detail screen. A follow tap
 * calls toggleFollow, but when the artist is already followed it first goes through a MeloPopup.
 * onCreate must set the category before onViewCreated passes it to loadArtists.
 */
package com.symelix.melomusic.features.artist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.common.android.EventObserver
import com.valneria.common.android.UiState
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.ArtistRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentArtistBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.showToast
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.discover.DiscoverFragmentDirections
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import com.symelix.melomusic.util.MeloPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtistFragment : Hilt_ArtistFragment(R.layout.fragment_artist) {

    private val binding by viewBinding(FragmentArtistBinding::bind)
    private val viewModel: ArtistsViewModel by viewModels()

    /**
     * Category read from the arguments, or null when none was given; it is passed unchanged to
     * every loadArtists and toggleFollow call.
     */
    var type: String? = null

    companion object {
        /**
         * Stores the category under the "category" key, which onCreate reads back; fragment
         * arguments are kept by the framework when the fragment is recreated.
         */
        fun newInstance(category: String?) = ArtistFragment().apply {
            arguments = bundleOf("category" to category)
        }
        fun followed() = newInstance("followed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("category")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val artistAdapter: ArtistRecyclerAdapter = ArtistRecyclerAdapter { artist ->
            when(artist){
                is ArtistAction.Click -> {
                    val action = DiscoverFragmentDirections.toArtistDetail(artist.data.id)
                    findNavController().navigate(action)
                }

                is ArtistAction.Follow -> {
                    // For an already followed artist, toggleFollow is handed to
                    // MeloPopup.removeFollow as its callback; a not-yet-followed artist is toggled
                    // at once.
                    if(artist.data.isFollowed) {
                        MeloPopup.removeFollow(
                            requireContext(),
                            artist.data.name
                        ) {
                            viewModel.toggleFollow(artist.data.id, type)
                        }
                    }else{
                        viewModel.toggleFollow(artist.data.id, type)
                    }
                }
            }

        }

        binding.rvArtists.layoutManager = LinearLayoutManager(requireContext())
        // 16dp converted to pixels for the gap between rows; includeEdge is false.
        val spacing = requireContext().dpToPx(16f)

        binding.rvArtists.addItemDecoration(
            AdaptiveSpacingItemDecoration(spacingPx = spacing, includeEdge = false)
        )

        binding.rvArtists.adapter = artistAdapter

        // Retry repeats the same load with the same category.
        binding.errorView.tvTryAgain.setOnClickListener {
            viewModel.loadArtists(type)
        }

        // Initial load, made every time the view is created.
        viewModel.loadArtists(type)

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so the binding is
        // not touched after the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.loadingView.root.isVisible = (state is UiState.Loading)
            // Loading and error views are updated for every state, but the empty view and the list
            // change only on Success, so they keep their last visibility while loading or on
            // error.
            binding.errorView.root.isVisible = (state is UiState.Error)

            when(state) {
                is UiState.Success -> {
                    // An empty result shows the empty view and hides the list; any items reverse
                    // that.
                    val isEmpty = state.data.isEmpty()
                    binding.emptyView.root.isVisible = isEmpty
                    binding.rvArtists.isVisible = !isEmpty

                    artistAdapter.submitList(state.data)
                }

                is UiState.Error -> {
                    binding.errorView.tvErrorText.text = errorHelper.parseError(state.t)
                }
                else -> Unit
            }
        }

        // Observe one-time follow errors (toasts)
        viewModel.followError.observe(viewLifecycleOwner, EventObserver { t ->
            showToast(errorHelper.parseError(t))
        })
    }
}
