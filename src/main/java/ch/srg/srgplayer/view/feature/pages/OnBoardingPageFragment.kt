/*
 * Shows one onboarding page. newInstance stores the OnboardingPage as a Serializable argument,
 * onCreate reads it back into page, and onCreateView binds its image, background color, title,
 * description and text color into the inflated layout. When no argument was set, page stays null
 * and the layout is returned without any of these values applied.
 */
package ch.srg.srgplayer.view.feature.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ch.srg.srgplayer.databinding.FragmentOnboardingPageBinding

class OnBoardingPageFragment : Fragment() {

    private var page:  ch.srg.srgplayer.data.onboarding.OnboardingPage? = null
    private lateinit var binding: FragmentOnboardingPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            @Suppress("DEPRECATION")
            page = it.getSerializable(ARG_PAGE) as  ch.srg.srgplayer.data.onboarding.OnboardingPage?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)
        // Title and description share the single textColor of the page.
        page?.let {
            binding.imageContent.setImageResource(it.contentIconRes)
            binding.onboardBackground.setBackgroundColor(it.bgColor)
            binding.onboardText.setText(it.descriptionText)
            binding.onboardText.setTextColor(it.textColor)
            binding.onboardTitle.setText(it.titleText)
            binding.onboardTitle.setTextColor(it.textColor)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is lateinit, so this relies on onCreateView having assigned it earlier in the
        // same lifecycle.
        binding.unbind()
    }


    companion object {
        /**
         * The fragment argument holding the onboarding page shown by this
         * fragment.
         */
        private const val ARG_PAGE = "page"

        /**
         * Returns a new instance of this fragment for the given onboarding
         * page.
         */
        fun newInstance(page:  ch.srg.srgplayer.data.onboarding.OnboardingPage): OnBoardingPageFragment {
            val fragment = OnBoardingPageFragment()
            val args = Bundle()
            // The page goes in as Serializable, matching the getSerializable read in onCreate
            // under the same ARG_PAGE key.
            args.putSerializable(ARG_PAGE, page)
            fragment.arguments = args
            return fragment
        }
    }
}
