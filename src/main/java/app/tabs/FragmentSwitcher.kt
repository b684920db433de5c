package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * FragmentSwitcher
 *
 * @property fragmentManager FragmentManager
 * @property containerId 容器view的id
 * @property fragments MutableList<Fragment> fragment列表
 * @property selectedFragment Fragment 当前fragment
 * @property selectedIndex Int 选中的fragment的index
 */
class FragmentSwitcher(
    var fragmentManager: FragmentManager,
    var containerId: Int,
    var fragments: MutableList<out Fragment>
) {

    /**
     * Initializers run in declaration order. The selectedIndex = 0 initializer below runs after
     * this block and overwrites whatever selectFragment stored here.
     */
    init {
        attachFragments()
    }


    /**
     * With an empty list this throws IndexOutOfBoundsException, although selectedIndex is 0.
     */
    val selectedFragment: Fragment
        get() = fragments[selectedIndex]
    var selectedIndex = 0

    /**
     * 一次性加入fragments到FragmentManager，然后选中第一个
     * Attach fragments.
     */
    fun attachFragments() {
        for (fragment in fragments) {
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment)
                .commit()
        }
        selectFragment(0)
    }

    /**
     * 选中index的Fragment
     * Select item
     *
     * @param index
     */
    fun selectFragment(index: Int) {
        // An index outside the list matches no fragment, so every fragment takes the else branch,
        // and the index is still stored.
        for (i in fragments.indices) {
            val transaction = fragmentManager.beginTransaction()
            val fragment = fragments[i]
            if (i == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
            transaction.commit()
        }
        selectedIndex = index
    }
}
