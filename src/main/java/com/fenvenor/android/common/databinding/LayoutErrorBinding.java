/*
 * Binds the layout_error layout: a LinearLayoutCompat root with one TextView child, msg, found by
 * id. Both inflate overloads inflate the layout and then call bind. Calling bind directly wraps a
 * root view that already exists. If msg cannot be found, bind throws a NullPointerException
 * carrying its resource name.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class LayoutErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView msg;

    private LayoutErrorBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView msg) {
        this.rootView = rootView;
        this.msg = msg;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so the parent only supplies layout parameters.
        // addView attaches it when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
        // Only msg is required, so the exception below is reached only when this lookup fails.
        id = R.id.msg;
        TextView msg = ViewBindings.findChildViewById(rootView, id);
        if (msg == null) {
            break missingId;
        }

        // The root cast throws ClassCastException when the root is not a LinearLayoutCompat,
        // separately from the missing-view case.
        return new LayoutErrorBinding((LinearLayoutCompat) rootView, msg);
        }
        // getResourceName supplies the package:type/entry form of the id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
