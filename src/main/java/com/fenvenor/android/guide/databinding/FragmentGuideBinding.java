/*
 * Wraps the fragment_guide layout, a RelativeLayout root with one background image view, in a
 * typed holder. inflate builds the tree from the layout and passes the root to bind. bind can also
 * take a root inflated elsewhere, and it returns only when the image view is present.
 */
package com.fenvenor.android.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvenor.android.guide.R;

public final class FragmentGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView ivBg;

    private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBg) {
        this.rootView=rootView;
        this.ivBg=ivBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false yields the root view itself. When attachToParent is
        // true the next line adds that view, so parent must then be non-null.
        View root=inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView) {
        int id=R.id.iv_bg;
        AppCompatImageView appCompatImageView=(AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView != null) {
            // rootView must be the RelativeLayout root of fragment_guide, or this cast throws
            // ClassCastException.
            return new FragmentGuideBinding((RelativeLayout)rootView, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
