/*
 * Shows a paged list of notifications and turns user actions into view-model calls or navigation.
 * Adapter callbacks mark items read, like them, share them or open the detail screen. Scrolling to
 * the end, tapping "try again" and swipe-to-refresh all call the view model's load. A single
 * observed state then drives the list, the refresh spinner, the empty and error views and whether
 * more pages may be requested.
 */
package com.symelix.melomusic.features.notification.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.NotificationAction
import com.symelix.melomusic.adapter.NotificationsAdapter
import com.symelix.melomusic.databinding.FragmentNotificationsBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {

  private val viewModel: NotificationsViewModel by viewModels()
  override val binding by viewBinding(FragmentNotificationsBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener {
      findNavController().navigateUp()
    }

    // ItemClick marks the notification read before navigating to its detail, and a missing
    // shareUrl is shared as an empty string; any other action is ignored.
    val adapter = NotificationsAdapter { action ->
      when (action) {
        is NotificationAction.ItemClick -> {
          viewModel.read(action.notification.id)
          findNavController().navigate(NotificationsFragmentDirections.toNotificationDetail(action.notification.id))
        }
        is NotificationAction.Interested -> {
          viewModel.like(action.notification.id)
        }

        is NotificationAction.Share -> AppUtils.shareLink(requireContext(), action.notification.shareUrl.orEmpty())
        else -> Unit
      }
    }

    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(requireContext())

      // The divider orientation comes from the layout manager set just above, so it must be
      // assigned first.
      val decoration = MaterialDividerItemDecoration(
        requireContext(),
        (layoutManager as LinearLayoutManager).orientation
      )
      decoration.dividerThickness = requireContext().dpToPx(8f)
      decoration.setDividerColorResource(requireContext(), com.symelix.melomusic.design.R.color.black)

      addItemDecoration(decoration)

      // End-of-list paging uses the no-argument load, unlike swipe-to-refresh, which passes true.
      onLoadMore = {
        viewModel.load()
      }

      this.adapter = adapter
    }

    binding.errorView.tvTryAgain.setOnClickListener {
      viewModel.load()
    }

    binding.srRefresh.setOnRefreshListener {
      viewModel.load(true)
    }

    // State is collected only while the view lifecycle is at least STARTED.
    viewModel.notifications.observe(viewLifecycleOwner, Lifecycle.State.STARTED) {
      // The spinner, empty and error views change only for refresh states, so load-more emissions
      // leave them untouched.
      if (it.isRefresh) {
        binding.srRefresh.isRefreshing = it.isLoading
        binding.emptyView.root.isVisible = it.showEmpty
        binding.errorView.root.isVisible = it.error != null
        it.error?.let { error ->
          binding.errorView.tvErrorText.text = errorHelper.parseError(error)
        }
      }

      // The list and load-more flag are updated on every emission.
      adapter.submitList(it.data)
      binding.recyclerView.enableLoadMore = it.canLoadMore
    }
  }
}
