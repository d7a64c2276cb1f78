package com.symelix.melomusic.features.library

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentLibraryBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tabs and pages are driven by one LibraryPagerAdapter, so a label and the page shown at the same
 * position always come from the same index.
 */
@AndroidEntryPoint
class LibraryFragment : Hilt_LibraryFragment(R.layout.fragment_library) {

    private val binding: FragmentLibraryBinding by viewBinding(FragmentLibraryBinding::bind)

    private lateinit var pagerAdapter: LibraryPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built from this fragment, so the pages follow its lifecycle and resume (and refetch) on
        // return; built from the activity they stayed resumed behind other screens and kept stale
        // lists.
        pagerAdapter = LibraryPagerAdapter(this)
        binding.pager.adapter = pagerAdapter

        // Must run after the adapter is set, since attach needs an adapter on the pager.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = pagerAdapter.titles[position]
        }.attach()
    }
}
