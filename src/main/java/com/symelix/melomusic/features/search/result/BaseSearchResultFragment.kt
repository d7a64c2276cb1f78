/*
 * Shows one kind of search result as a paged list that follows the search keyword shared through
 * the activity. Subclasses supply the adapter, the result StateFlow, the search type and load, and
 * onViewCreated wires them together. Each keyword from SearchViewModel starts a forced load, while
 * load-more and the retry button call load with the current keyword. A second collector renders
 * each PagingState and passes its data to onBindResult. Both collectors run only while the view is
 * at least STARTED.
 */
package com.symelix.melomusic.features.search.result

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.SearchType
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.databinding.FragmentSearchResultBinding
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.search.SearchViewModel
import com.symelix.melomusic.uamp.PlaybackFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseSearchResultFragment<T> :
    PlaybackFragment(contentLayoutId = R.layout.fragment_search_result) {

    protected val binding: FragmentSearchResultBinding by viewBinding(FragmentSearchResultBinding::bind)
    /**
     * Activity-scoped, so the keyword and scrolling flag are shared beyond this fragment, unlike
     * searchResultViewModel.
     */
    protected val searchViewModel: SearchViewModel by activityViewModels()
    protected val searchResultViewModel: SearchResultViewModel by viewModels()

    /**
     * Assigned in onViewCreated before either collector starts, so onBindResult never sees it
     * uninitialized there.
     */
    protected lateinit var adapter: ListAdapter<T, *>

    abstract fun onCreateRecyclerAdapter(): ListAdapter<T, *>
    /**
     * Runs for every emitted state, not only refresh states.
     */
    open fun onBindResult(data: List<T>) {
        adapter.submitList(data)
    }
    /**
     * Called with forceRefresh true for a new keyword or a retry, and false for load-more.
     */
    abstract fun load(keyword: String, forceRefresh: Boolean)
    abstract fun onPrepareRecyclerView(recyclerView: RecyclerView)
    abstract fun getResultFlow(): StateFlow<PagingState<T>>
    abstract fun getSearchType(): SearchType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = onCreateRecyclerAdapter()
        binding.recyclerView.adapter = adapter
        onPrepareRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Tell the search view model that the result list is being scrolled.
                searchViewModel.isScrolling.value = true
            }
        })

        binding.recyclerView.onLoadMore = {
            load(searchViewModel.keyword.value, false)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle restarts this collection each time the view reaches STARTED,
                // so a keyword flow that replays its value triggers another forced load then.
                searchViewModel.keyword.collectLatest { keyword ->
                    val type = when (getSearchType()) {
                        SearchType.Song -> "track"
                        SearchType.Artist -> "artist"
                        // Store shares the album wording, so keyword "x" gives an empty message of
                        // No album found with keyword and "x" on the next line.
                        SearchType.Album, SearchType.Store -> "album"
                        SearchType.Playlist -> "playlist"
                        SearchType.Collection -> "collection"
                        SearchType.Video -> "video"
                    }
                    binding.emptyView.tvEmptyMsg.text = "No $type found with keyword \n\"${searchViewModel.keyword.value}\""
                    load(keyword, forceRefresh = true)
                }
            }
        }

        binding.errorView.tvTryAgain.setOnClickListener {
            load(searchViewModel.keyword.value, forceRefresh = true)
        }

        // Observe the search result state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getResultFlow().collectLatest { result ->
                    if (result.isRefresh) {
                        binding.recyclerView.isVisible = !result.isLoading
                        binding.loadingView.root.isVisible = result.isLoading
                        binding.emptyView.root.isVisible = result.showEmpty
                        binding.errorView.root.isVisible = result.error != null
                        val error = result.error
                        if (error != null) {
                            binding.errorView.tvErrorText.text = errorHelper.parseError(error)
                        }
                    }

                    // Set on every state, so load-more is turned off once canLoadMore is false.
                    binding.recyclerView.enableLoadMore = result.canLoadMore
                    onBindResult(data = result.data)
                }
            }
        }
    }
}
