/*
 * Binds the item_year layout, whose root is a plain framework LinearLayout holding a TextView with
 * id tv_year. Both inflate overloads inflate the layout and then call bind. bind looks up the text
 * view and exposes the root twice, as getRoot and as yearItem. A missing tv_year child makes bind
 * throw a NullPointerException naming that id.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class ItemYearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvYear;

    /**
     * Holds the same object as the root view, assigned by a cast in bind and not found by id.
     */
    @NonNull
    public final LinearLayout yearItem;

    private ItemYearBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYear,
            @NonNull LinearLayout yearItem) {
        this.rootView = rootView;
        this.tvYear = tvYear;
        this.yearItem = yearItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only gives layout parameters. The view is attached
        // through addView below when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYearBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
        id = R.id.tv_year;
        TextView tvYear = ViewBindings.findChildViewById(rootView, id);
        if (tvYear == null) {
            break missingId;
        }

        // If the root is not a LinearLayout, this cast throws ClassCastException. That can only
        // happen after tv_year has been found.
        LinearLayout yearItem = (LinearLayout) rootView;

        return new ItemYearBinding((LinearLayout) rootView, tvYear, yearItem);
        }
        // getResourceName turns the numeric id into the package:type/entry name shown in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
