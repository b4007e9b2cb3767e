package ch.srg.srgplayer.views.herostage

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ch.srg.srgplayer.adapters.pacsection.PacHeroStageAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The hero stage of a landing page: a horizontal pager of large media teasers that loops when it
 * has more than two items (see [PacHeroStageAdapter]). The next and previous teasers peek in at
 * the sides; their width follows the screen width.
 */
@AndroidEntryPoint
class HeroStageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_HeroStageView(context, attrs) {

    @Inject
    lateinit var displayMetrics: DisplayMetrics

    private val viewPager = ViewPager2(context)

    var heroStageAdapter: PacHeroStageAdapter?
        get() = viewPager.adapter as PacHeroStageAdapter?
        set(value) {
            value?.setHeroStageTextMargin(-pagePeek())
            viewPager.adapter = value
        }

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        viewPager.offscreenPageLimit = 1
        val peek = pagePeek()
        (viewPager.getChildAt(0) as RecyclerView).apply {
            setPadding(peek, 0, peek, 0)
            clipToPadding = false
        }
    }

    fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(position, smoothScroll)
    }

    /**
     * Width of the neighbour teasers visible at each side: a twentieth of the screen width.
     */
    private fun pagePeek(): Int {
        val width = if (::displayMetrics.isInitialized) displayMetrics.widthPixels else resources.displayMetrics.widthPixels
        return width / PEEK_DIVIDER
    }

    companion object {
        private const val PEEK_DIVIDER = 20
    }
}
