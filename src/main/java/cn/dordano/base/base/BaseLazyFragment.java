/*
 * Holds a subclass's data load back until the fragment resumes while not hidden, then runs
 * initLazyData at most once per view lifetime; initViews is routed to lazyLoad.
 */
package cn.dordano.base.base;

import androidx.annotation.LayoutRes;

public abstract class BaseLazyFragment extends BaseFragment {

    public boolean isDataLoaded;

    public BaseLazyFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public void lazyLoad() {
    }

    /**
     * fragment 处于显示状态且尚未加载过数据时，再加载数据
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isDataLoaded && !isHidden()) {
            initLazyData();
            isDataLoaded = true;
        }
    }

    @Override
    public void initViews() {
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes a recreated view load its data again on its next visible resume.
        isDataLoaded = false;
    }

    /**
     * 初始化数据
     */
    public abstract void initLazyData();

}
