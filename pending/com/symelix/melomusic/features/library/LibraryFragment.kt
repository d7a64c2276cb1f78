package com.symelix.melomusic.features.library

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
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
class LibraryFragment : Fragment(R.layout.fragment_library) {

    private val binding: FragmentLibraryBinding by viewBinding(FragmentLibraryBinding::bind)

    private lateinit var pagerAdapter: LibraryPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built from the activity, so the pages are held by the activity's fragment manager and
        // lifecycle.
        pagerAdapter = LibraryPagerAdapter(requireActivity())
        binding.pager.adapter = pagerAdapter

        // Must run after the adapter is set, since attach needs an adapter on the pager.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = pagerAdapter.titles[position]
        }.attach()
    }
}
