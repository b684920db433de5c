/*
 * Lazy-fragment base that records the Bundle passed to onCreate in savedState, reachable directly
 * or through final accessors; it is null on a first creation and holds the restored state after
 * recreation.
 */
package com.fenvenor.android.common.compat;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import cn.dordano.base.base.BaseLazyFragment;

import org.jetbrains.annotations.Nullable;

public abstract class BaseLazyFragmentCompat extends BaseLazyFragment {

    @Nullable
    public Bundle savedState;

    public BaseLazyFragmentCompat(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Nullable
    public final Bundle getSavedState() {
        return savedState;
    }

    public final void setSavedState(@Nullable Bundle savedState) {
        this.savedState = savedState;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }
}
