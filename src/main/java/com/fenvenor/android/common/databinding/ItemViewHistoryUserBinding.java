/*
 * Binds the item_view_history_user layout: a LinearLayoutCompat root with two AppCompatTextView
 * children, tv_user_name and tv_view_time. Both inflate overloads inflate the layout and then call
 * bind, and bind can also wrap a root view that already exists. bind finds the two children by id
 * and builds the binding only when both exist. If either is missing, a NullPointerException names
 * its resource.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class ItemViewHistoryUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final AppCompatTextView tvViewTime;

    private ItemViewHistoryUserBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvViewTime) {
        this.rootView = rootView;
        this.tvUserName = tvUserName;
        this.tvViewTime = tvViewTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewHistoryUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewHistoryUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters because attachToRoot is false. Attaching
        // is done by addView when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_view_history_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewHistoryUserBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // tv_user_name is looked up before tv_view_time. If both are missing, the exception names
        // tv_user_name only.
        missingId: {
        id = R.id.tv_user_name;
        AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
        if (tvUserName == null) {
            break missingId;
        }

        id = R.id.tv_view_time;
        AppCompatTextView tvViewTime = ViewBindings.findChildViewById(rootView, id);
        if (tvViewTime == null) {
            break missingId;
        }

        // Built only after both lookups succeed. The root cast throws ClassCastException if the
        // root is not a LinearLayoutCompat.
        return new ItemViewHistoryUserBinding((LinearLayoutCompat) rootView, tvUserName,
                tvViewTime);
        }
        // Converts the id of the failed lookup into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
