/*
 * Gives typed access to the item_pop_stage layout: its LinearLayoutCompat root and four children
 * found by id, a TagTextView, an AppCompatImageView and two AppCompatTextViews. Both inflate
 * overloads inflate the layout and then call bind, which can also be used on an existing root.
 * bind resolves the children in order and throws a NullPointerException naming the first id it
 * cannot find.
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
import com.fenvenor.android.common.view.TagTextView;

public final class ItemPopStageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TagTextView bidContent;

    @NonNull
    public final AppCompatImageView firstPoint;

    /**
     * The same object as the root view, assigned in bind by a cast rather than by an id lookup.
     */
    @NonNull
    public final LinearLayoutCompat itemView;

    @NonNull
    public final AppCompatTextView logContent;

    @NonNull
    public final AppCompatTextView logTime;

    private ItemPopStageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TagTextView bidContent, @NonNull AppCompatImageView firstPoint,
            @NonNull LinearLayoutCompat itemView, @NonNull AppCompatTextView logContent,
            @NonNull AppCompatTextView logTime) {
        this.rootView = rootView;
        this.bidContent = bidContent;
        this.firstPoint = firstPoint;
        this.itemView = itemView;
        this.logContent = logContent;
        this.logTime = logTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopStageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout parameters, and the view is
        // attached through addView only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_pop_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopStageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookup order is bid_content, first_point, log_content, log_time. With both first_point
        // and log_time missing, the message names first_point, because the block is left at the
        // first failure.
        missingId: {
        id = R.id.bid_content;
        TagTextView bidContent = ViewBindings.findChildViewById(rootView, id);
        if (bidContent == null) {
            break missingId;
        }

        id = R.id.first_point;
        AppCompatImageView firstPoint = ViewBindings.findChildViewById(rootView, id);
        if (firstPoint == null) {
            break missingId;
        }

        // This cast sits between lookups, so a root that is not a LinearLayoutCompat throws
        // ClassCastException once bid_content and first_point are found, before log_content is
        // checked.
        LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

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

        return new ItemPopStageBinding((LinearLayoutCompat) rootView, bidContent, firstPoint,
                itemView, logContent, logTime);
        }
        // getResourceName turns the id left by the failed lookup into its package:type/entry form
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
