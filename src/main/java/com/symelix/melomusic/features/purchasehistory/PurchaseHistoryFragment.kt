/*
 * Shows a paged purchase history list whose content is driven entirely by the view model's
 * histories flow, which feeds the adapter, the refresh spinner and the empty and error views.
 * Every user action goes back to viewModel.load: pull-to-refresh calls load(true), while retry and
 * reaching the list's end call load(). Collection runs only while the view is at least started.
 */
package com.symelix.melomusic.features.purchasehistory

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentPurchaseHistoryBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PurchaseHistoryFragment : Hilt_PurchaseHistoryFragment(R.layout.fragment_purchase_history) {
    /**
     * Binds the view already inflated from the layout passed to the superclass constructor, rather
     * than inflating one itself.
     */
    private val binding by viewBinding(FragmentPurchaseHistoryBinding::bind)
    private val viewModel: PurchaseHistoryViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val purchaseHistoryAdapter = PurchaseHistoryAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // The divider follows the layout manager's orientation and is inset by the same spacing at
        // both ends.
        val itemDecoration =
            MaterialDividerItemDecoration(requireContext(), layoutManager.orientation).apply {
                setDividerInsetStartResource(requireContext(), R.dimen.normal_spacing)
                setDividerInsetEndResource(requireContext(), R.dimen.normal_spacing)
                setDividerColorResource(requireContext(), com.symelix.melomusic.design.R.color.white_15)
            }
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = purchaseHistoryAdapter
        // the next page loads at the list's end (it was never asked for)
        binding.recyclerView.onLoadMore = { viewModel.load() }
        binding.errorView.tvTryAgain.setOnClickListener { viewModel.load() }
        binding.srRefresh.setOnRefreshListener { viewModel.load(true) }
        val histories = viewModel.histories
        // Using the view's lifecycle owner rather than the fragment ties collection to the view,
        // so a fragment kept on the back stack does not keep writing to a destroyed binding.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels unfinished handling of a state as soon as a newer one
                // arrives.
                histories.collectLatest { state ->
                    if (state.isRefresh) {
                        binding.srRefresh.isRefreshing = state.isLoading
                        binding.emptyView.root.isVisible = state.showEmpty
                        binding.errorView.root.isVisible = state.error != null
                        state.error?.let { throwable ->
                            binding.errorView.tvErrorText.setText(errorHelper.parseError(throwable))
                        }
                    }
                    // The list and the load-more flag are updated for every state, refresh or not.
                    purchaseHistoryAdapter.submitList(state.data)
                    // Turning this off when canLoadMore is false keeps onLoadMore from firing past
                    // the last page.
                    binding.recyclerView.enableLoadMore = state.canLoadMore
                }
            }
        }
    }
}
