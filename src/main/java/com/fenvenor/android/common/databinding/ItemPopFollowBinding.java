/*
 * Gives typed access to the five child views of the item_pop_follow layout under its
 * LinearLayoutCompat root: one AppCompatImageView and four AppCompatTextViews. The inflate
 * overloads inflate the layout and end in bind, which can also be handed a root view that already
 * exists. bind looks up each child by id in a fixed order and builds the binding only when all
 * five are found. The first lookup that fails stops the search, and a NullPointerException names
 * that id's resource.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class ItemPopFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView firstPoint;

    @NonNull
    public final AppCompatTextView followName;

    @NonNull
    public final AppCompatTextView followStage;

    @NonNull
    public final AppCompatTextView logContent;

    @NonNull
    public final AppCompatTextView logTime;

    private ItemPopFollowBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView firstPoint, @NonNull AppCompatTextView followName,
            @NonNull AppCompatTextView followStage, @NonNull AppCompatTextView logContent,
            @NonNull AppCompatTextView logTime) {
        this.rootView = rootView;
        this.firstPoint = firstPoint;
        this.followName = followName;
        this.followStage = followStage;
        this.logContent = logContent;
        this.logTime = logTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // attaching, and addView below attaches only on request. Passing attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_pop_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopFollowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The lookups run in the order first_point, follow_name, follow_stage, log_content,
        // log_time. If both follow_stage and log_time are missing, only follow_stage is reported,
        // because id still holds that value when the block is left.
        missingId: {
        id = R.id.first_point;
        AppCompatImageView firstPoint = ViewBindings.findChildViewById(rootView, id);
        if (firstPoint == null) {
            break missingId;
        }

        id = R.id.follow_name;
        AppCompatTextView followName = ViewBindings.findChildViewById(rootView, id);
        if (followName == null) {
            break missingId;
        }

        id = R.id.follow_stage;
        AppCompatTextView followStage = ViewBindings.findChildViewById(rootView, id);
        if (followStage == null) {
            break missingId;
        }

        id = R.id.log_content;
        AppCompatTextView logContent = ViewBindings.findChildViewById(rootView, id);
        if (logContent == null) {
            break missingId;
        }

        id = R.id.log_time;
        AppCompatTextView logTime = ViewBindings.findChildViewById(rootView, id);
        if (logTime == null) {
            break missingId;
        }

        // Reached only after all five lookups succeed. The root cast throws ClassCastException if
        // the layout's root is not a LinearLayoutCompat.
        return new ItemPopFollowBinding((LinearLayoutCompat) rootView, firstPoint, followName,
                followStage, logContent, logTime);
        }
        // Resolves the numeric id to its package:type/entry name, so the message identifies the
        // absent view rather than printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
