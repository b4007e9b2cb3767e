/*
 * Links the tab strip to the pager, then puts an icon view from the matching onboarding page into
 * each tab. Call setup after the pager has its adapter, because setupWithViewPager makes the tabs
 * from that adapter.
 */
package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import ch.srg.srgplayer.data.onboarding.OnboardingPage
import ch.srg.srgplayer.databinding.TabOnboardingBinding
import com.google.android.material.tabs.TabLayout

/**
 * Dots under the onboarding pager, one per page; the selected dot is the selected tab.
 */
class OnBoardPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    fun setup(viewPager: ViewPager, pages: List<OnboardingPage>) {
        setupWithViewPager(viewPager)
        val inflater = LayoutInflater.from(context)
        for (i in pages.indices) {
            // Pages with no matching tab are skipped.
            val tab = getTabAt(i) ?: continue
            val tabBinding = TabOnboardingBinding.inflate(inflater, this, false)
            tabBinding.icon.setImageResource(pages[i].bottomBarIconRes)
            tab.customView = tabBinding.root
        }
    }
}
