package com.fenvenor.android.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.guide.R;

/**
 * Holds the views of fragment_guide; bind throws rather than returning a binding with a missing
 * view.
 */
public final class FragmentGuideBinding implements ViewBinding {
    @g.NonNull
    private final RelativeLayout rootView;
    @g.NonNull
    public final AppCompatImageView ivBg;

    private FragmentGuideBinding(@g.NonNull RelativeLayout rootView, @g.NonNull AppCompatImageView ivBg) {
        this.rootView=rootView;
        this.ivBg=ivBg;
    }

    @Override
    @g.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @g.NonNull
    public static FragmentGuideBinding inflate(@g.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g.NonNull
    public static FragmentGuideBinding inflate(@g.NonNull LayoutInflater inflater, @g.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root itself, so attachToParent true with a null parent
        // throws below.
        View root=inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g.NonNull
    public static FragmentGuideBinding bind(@g.NonNull View rootView) {
        int id=R.ViewIds.iv_bg;
        AppCompatImageView appCompatImageView=(AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView != null) {
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentGuideBinding((RelativeLayout)rootView, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
