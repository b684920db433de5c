/*
 * Gives typed access to the views of the act_guide layout: a ConstraintLayout root holding a
 * CircleIndicator, a skip text view and a ViewPager2. Both inflate methods build the view tree and
 * hand its root to bind. bind can also wrap a tree inflated elsewhere. It finds each child by id,
 * so a returned instance has every field set.
 */
package com.fenvenor.android.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dordano.base.widget.indicator.CircleIndicator;

import com.fenvenor.android.guide.R;

public final class ActGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CircleIndicator ciGuide;
    @NonNull
    public final AppCompatTextView tvSkip;
    @NonNull
    public final ViewPager2 vpGuide;

    private ActGuideBinding(@NonNull ConstraintLayout rootView, @NonNull CircleIndicator ciGuide, @NonNull AppCompatTextView tvSkip, @NonNull ViewPager2 vpGuide) {
        this.rootView=rootView;
        this.ciGuide=ciGuide;
        this.tvSkip=tvSkip;
        this.vpGuide=vpGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the call returns the layout root rather than the parent. A
        // given parent still supplies layout params. Attaching is done by hand below, and that
        // needs a non-null parent.
        View root=inflater.inflate(R.layout.act_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActGuideBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw below names the first view not found. If
        // ci_guide is found but tv_skip is not, the message carries the resource name of tv_skip.
        int id=R.id.ci_guide;
        CircleIndicator circleIndicator=(CircleIndicator)ViewBindings.findChildViewById(rootView, id);
        if (circleIndicator != null) {
            id=R.id.tv_skip;
            AppCompatTextView appCompatTextView=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                id=R.id.vp_guide;
                ViewPager2 viewPager2=(ViewPager2)ViewBindings.findChildViewById(rootView, id);
                if (viewPager2 != null) {
                    return new ActGuideBinding((ConstraintLayout)rootView, circleIndicator, appCompatTextView, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
