/*
 * Shows the user's remaining coin balance above a paged, pull-to-refreshable list of coin history
 * entries. Retry, pull-to-refresh and reaching the list's end all call viewModel.load, and the
 * fragment renders whatever state viewModel.histories emits. Each state replaces the adapter's
 * list and decides whether more pages may load. The spinner, empty view and error view change only
 * on states marked as a refresh.
 */
package com.symelix.melomusic.features.coinhistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentCoinHistoryBinding
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoinHistoryFragment :
    Hilt_CoinHistoryFragment(R.layout.fragment_coin_history) {

    private val binding by viewBinding(FragmentCoinHistoryBinding::bind)
    private val viewModel : CoinHistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Read once when the view is created; the history flow below never updates it.
        binding.tvCoins.text = AppUtils.formatWithComma(userAccountHelper.profileData.remainCoins)

        val adapter = CoinHistoryAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // Divider follows the layout manager's orientation and is inset by normal_spacing at both
        // ends.
        val dividerDecoration = MaterialDividerItemDecoration(requireContext(), layoutManager.orientation).apply {
            setDividerInsetStartResource(requireContext(), R.dimen.normal_spacing)
            setDividerInsetEndResource(requireContext(), R.dimen.normal_spacing)
            setDividerColorResource(requireContext(), com.symelix.melomusic.design.R.color.white_15)
        }
        binding.recyclerView.addItemDecoration(dividerDecoration)
        binding.recyclerView.adapter = adapter
        // the next page loads at the list's end (it was never asked for)
        binding.recyclerView.onLoadMore = { viewModel.load() }

        // Retry issues a plain load, unlike pull-to-refresh, which passes forceRefresh = true.
        binding.errorView.tvTryAgain.setOnClickListener {
            viewModel.load()
        }
        binding.srRefresh.setOnRefreshListener {
            viewModel.load(forceRefresh = true)
        }

        val histories = viewModel.histories
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops when it drops
            // below, so no UI is touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                histories.collectLatest {
                    // States that are not a refresh, such as a failed next page, leave the
                    // spinner, empty view and error view as they were.
                    if (it.isRefresh) {
                        binding.srRefresh.isRefreshing = it.isLoading
                        binding.emptyView.root.visibility = if (it.showEmpty) View.VISIBLE else View.GONE
                        binding.errorView.root.visibility = if (it.error != null) View.VISIBLE else View.GONE
                        it.error?.let { error -> binding.errorView.tvErrorText.text = errorHelper.parseError(error) }
                    }
                    // Every emission carries the whole list, not just the new page.
                    adapter.submitList(it.data)
                    // Turning this off stops onLoadMore from firing once the last page is reached.
                    binding.recyclerView.enableLoadMore = it.canLoadMore
                }
            }
        }
    }
}
