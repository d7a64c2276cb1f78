/*
 * Drives a search screen whose visible section follows the shared view model's uiMode: genres with
 * a pick-for-you card, recent searches, tabbed results, or an empty view. onViewCreated wires the
 * input, genre, history and result sections before collecting uiMode, so each view the collector
 * toggles already has its adapter and listeners. Text edits, editor actions, focus changes and the
 * cancel button all report to the view model, which holds the state. The fragment only renders the
 * flows and LiveData it exposes and navigates on taps.
 */
package com.symelix.melomusic.features.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.valneria.common.android.EventObserver
import com.valneria.common.android.Result
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.SearchHistoryAdapter
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.databinding.FragmentSearchBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.hideKeyboard
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.search.genre.GenreAdapter
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_search) {

    private val binding by viewBinding(FragmentSearchBinding::bind)
    /**
     * activityViewModels shares this instance with other fragments in the same activity, so its
     * state outlives this fragment's view.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchInput()
        setupGenres()
        setupHistory()
        setupResult()

        val uiModeStateFlow = viewModel.uiMode
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, and the
            // scope belongs to the view lifecycle, so binding is not touched after the view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiModeStateFlow.collectLatest { mode ->
                    binding.srPickForYou.isVisible = mode == SearchUiMode.Genre
                    binding.llRecent.isVisible = mode == SearchUiMode.History
                    binding.llResult.isVisible = mode == SearchUiMode.Search
                    binding.emptyView.root.isVisible = mode == SearchUiMode.Empty
                    // Cancel is shown for Search, Empty and History and hidden for Genre.
                    binding.cancel.isVisible = mode in listOf(
                        SearchUiMode.Search,
                        SearchUiMode.Empty,
                        SearchUiMode.History
                    )
                }
            }
        }

        viewModel.isScrolling.observe(viewLifecycleOwner) {
            // Only a true emission hides the keyboard; false is ignored.
            if (it) {
                hideKeyboard(this)
            }
        }
    }

    private fun setupSearchInput() {
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}

                override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}

                // This fires on every change, including the programmatic setText calls from cancel
                // and history taps, so those paths also call search; cancel, for example, sends
                // search("") first.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.search(s.toString())
                }
            })
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Re-sends the current text on the keyboard's search key; returning true consumes
                // the action, while other actions fall through to default handling.
                viewModel.search(binding.etSearch.text.toString())
                true
            } else {
                false
            }
        }
        // The keyboard is hidden before the view model hears about the focus loss.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(this)
            }
            viewModel.onSearchInputFocusChanged(hasFocus)
        }
        // The order matters: setText("") triggers search(""), clearFocus triggers the focus
        // listener with false, and onSearchCancelled runs after both, so its state change comes
        // last.
        binding.cancel.setOnClickListener {
            binding.etSearch.setText("")
            binding.etSearch.clearFocus()
            viewModel.onSearchCancelled()
            hideKeyboard(this)
        }
    }

    private fun setupGenres() {
        val adapter = GenreAdapter {
            findNavController().navigate(SearchFragmentDirections.toGenreDetail(it.id))
        }
        binding.rvGenres.adapter = adapter
        // Two columns, with a 16dp gap converted to pixels for the item decoration.
        binding.rvGenres.layoutManager = GridLayoutManager(context, 2)
        val padding = requireContext().dpToPx(16F)
        binding.rvGenres.addItemDecoration(AdaptiveSpacingItemDecoration(padding, includeEdge = false))
        val genresStateFlow = viewModel.genres
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An empty list hides both the label and the grid but is still submitted, clearing
                // old items.
                genresStateFlow.collectLatest {
                    binding.tvLabelGenre.isVisible = it.isNotEmpty()
                    binding.rvGenres.isVisible = it.isNotEmpty()
                    adapter.submitList(it)
                }
            }
        }

        binding.cvPickForYou.setOnClickListener {
            // Reads the value at click time; when it is null the click does nothing.
            val pickForYou = viewModel.pickForYou.value ?: return@setOnClickListener
            val action = SearchFragmentDirections.toAlbumDetail(
                pickForYou.albumId, pickForYou.id
            )
            findNavController().navigate(action)
        }
        val pickForYouStaeFlow = viewModel.pickForYou
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pickForYouStaeFlow.collectLatest {
                    // On null the old image and text are left in place, but the card and its label
                    // are hidden below.
                    if (it != null) {
                        binding.ivSong.loadImage(it.image, com.symelix.melomusic.design.R.drawable.placeholder_track)
                        binding.tvSongTitle.text = it.nameMM
                        binding.tvSongArtists.text = it.artistsString
                    }
                    binding.tvLabelPickForYou.isVisible = it != null
                    binding.cvPickForYou.isVisible = it != null
                }
            }
        }
    }

    /**
     * Delete recent
     * Load recent for display
     * Recent search item click -> fill edit text
     */
    private fun setupHistory() {
        binding.clearRecent.setOnClickListener {
            viewModel.clearHistory()
        }
        // Tapping a history item fills the field and moves the cursor to the end; the setText also
        // fires afterTextChanged, so the search runs at once.
        val adapter = SearchHistoryAdapter { text ->
            binding.etSearch.setText(text)
            binding.etSearch.setSelection(text.length)
        }
        binding.rvSearchHistory.adapter = adapter
        binding.rvSearchHistory.layoutManager = FlexboxLayoutManager(context)
        // Only Success updates the view; the label and clear button show only when the list is
        // non-empty.
        viewModel.searchHistory.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    binding.tvLabelRecent.isVisible = data.isEmpty().not()
                    binding.clearRecent.isVisible = data.isEmpty().not()
                    // The callback runs after the diff is applied, so the list is scrolled to its
                    // first item after each update.
                    adapter.submitList(data) {
                        binding.rvSearchHistory.scrollToPosition(0)
                    }
                }
                is Result.Loading -> {

                }
                is Result.Error -> result.exception
            }
        }
    }

    private fun setupResult() {
        val adapter = SearchPagerAdapter(this)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, pos -> tab.text = adapter.titles[pos] }.attach()
        // The pager switches to the position the view model emits.
        viewModel.currentTabPos.observe(viewLifecycleOwner, EventObserver {
            binding.viewPager.setCurrentItem(it)
        })
    }
}
