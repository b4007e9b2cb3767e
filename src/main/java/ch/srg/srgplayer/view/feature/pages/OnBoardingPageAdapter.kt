/*
 * Feeds a pager with one OnBoardingPageFragment per OnboardingPage in the list it is given, and
 * looks up each page's title string and bottom-bar icon by position.
 */
package ch.srg.srgplayer.view.feature.pages

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import ch.srg.srgplayer.data.onboarding.OnboardingPage

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; every position
 * indexes listPages directly, so a position outside 0 until size throws.
 */
class OnBoardingPageAdapter(context: Context, fm: androidx.fragment.app.FragmentManager, private val listPages: ArrayList<OnboardingPage>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val resources: Resources = context.resources

    override fun getCount(): Int {
        return listPages.size
    }


    override fun getItem(position: Int): Fragment {
        return OnBoardingPageFragment.newInstance(listPages[position])
    }

    fun getPageIconIndicator(position: Int): Int {
        return listPages[position].bottomBarIconRes
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return resources.getString(listPages[position].titleText)
    }

}
