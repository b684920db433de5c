/*
 * Binds the layout_empty layout: a LinearLayoutCompat root with one TextView child whose id is
 * msg. Both inflate overloads inflate the layout and then call bind, which can also wrap an
 * existing root. bind finds the msg view by id and throws a NullPointerException naming it if it
 * is absent.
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

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView msg;

    private LayoutEmptyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView msg) {
        this.rootView = rootView;
        this.msg = msg;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout parameters, and addView below
        // attaches only on request. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
        // msg is the only required child, so a failure here is the only way to reach the exception
        // below.
        id = R.id.msg;
        TextView msg = ViewBindings.findChildViewById(rootView, id);
        if (msg == null) {
            break missingId;
        }

        // Casting the root throws ClassCastException if the layout's root is not a
        // LinearLayoutCompat.
        return new LayoutEmptyBinding((LinearLayoutCompat) rootView, msg);
        }
        // Resolves the msg id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
