package com.fenvenor.android.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dordano.base.widget.indicator.CircleIndicator;

import com.fenvenor.android.guide.R;

/**
 * Holds the views of act_guide; only bind builds one, so every field is non-null.
 */
public final class ActGuideBinding implements ViewBinding {
    @g.NonNull
    private final ConstraintLayout rootView;
    @g.NonNull
    public final CircleIndicator ciGuide;
    @g.NonNull
    public final AppCompatTextView tvSkip;
    @g.NonNull
    public final ViewPager2 vpGuide;

    private ActGuideBinding(@g.NonNull ConstraintLayout rootView, @g.NonNull CircleIndicator ciGuide, @g.NonNull AppCompatTextView tvSkip, @g.NonNull ViewPager2 vpGuide) {
        this.rootView=rootView;
        this.ciGuide=ciGuide;
        this.tvSkip=tvSkip;
        this.vpGuide=vpGuide;
    }

    @Override
    @g.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @g.NonNull
    public static ActGuideBinding inflate(@g.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g.NonNull
    public static ActGuideBinding inflate(@g.NonNull LayoutInflater inflater, @g.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the parent still supplies layout params, then attached once by
        // the addView below.
        View root=inflater.inflate(R.layout.act_guide, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @g.NonNull
    public static ActGuideBinding bind(@g.NonNull View rootView) {
        // id is reassigned before each lookup so the exception names the first missing view.
        int id=R.ViewIds.ci_guide;
        CircleIndicator circleIndicator=(CircleIndicator)ViewBindings.findChildViewById(rootView, id);
        if (circleIndicator != null) {
            id=R.ViewIds.tv_skip;
            AppCompatTextView appCompatTextView=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                id=R.ViewIds.vp_guide;
                ViewPager2 viewPager2=(ViewPager2)ViewBindings.findChildViewById(rootView, id);
                if (viewPager2 != null) {
                    // The root must be a ConstraintLayout or this cast throws.
                    return new ActGuideBinding((ConstraintLayout)rootView, circleIndicator, appCompatTextView, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
