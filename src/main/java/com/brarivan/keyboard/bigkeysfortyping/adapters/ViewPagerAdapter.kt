/*
 * Feeds a ViewPager2 with four onboarding pages, plus a full-screen ad page at position 3 when
 * shouldShowAd is true. createFragment maps pager positions to onboarding indices so the ad page
 * never uses up an index.
 */
package com.brarivan.keyboard.bigkeysfortyping.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.onboarding.AdFullScreenFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.onboarding.OnBoardingFragment

class ViewPagerAdapter(private val shouldShowAd: Boolean, fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return if (shouldShowAd) 5 else 4   // 4 onboarding fragments + 1 full-screen ad
    }


    override fun createFragment(position: Int): Fragment {
        return if (shouldShowAd) {
            // With the ad, position 4 becomes onboarding index 3 while positions 0 to 2 keep their
            // numbers, so indices 0 to 3 each appear once.
            when (position) {
                3 -> AdFullScreenFragment.newInstance()  // Show ad at position 3
                else -> OnBoardingFragment.newInstance(if (position > 3) position - 1 else position)  // Adjust for ad position
            }
        } else {
            OnBoardingFragment.newInstance(position)  // No ads, regular pages only
        }


    }


}
