/*
 * Fragment base that keeps the Bundle given to onCreate in a public field and routes initViews
 * into an overridable no-op hook, so subclasses can reach restored state and add setup without
 * overriding initViews.
 */
package com.fenvenor.android.common.compat;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import cn.dordano.base.base.BaseFragment;

import org.jetbrains.annotations.Nullable;

public abstract class BaseFragmentCompat extends BaseFragment {

    @Nullable
    public Bundle savedState;

    public BaseFragmentCompat(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void initViews() {
        onViewReadyHook();
    }

    // Hook for subclasses, called from initViews().
    public void onViewReadyHook() {

    }
}
