package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The stock notification tabs: one page per added fragment, titled by the name it was added with.
 * Every page is rebuilt on notifyDataSetChanged, so a removed tab's page goes and the others move
 * up.
 */
class PagerStockAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Parallel lists: page n is titled fragmentTitleList[n].
     */
    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence = fragmentTitleList[position]

    /**
     * POSITION_NONE makes the pager destroy and rebuild each page whenever notifyDataSetChanged
     * runs.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    /**
     * Each list drops its first equal entry. The two stay aligned only while titles are unique.
     */
    fun removeFragment(fragment: Fragment, title: String) {
        fragmentList.remove(fragment)
        fragmentTitleList.remove(title)
    }
}
