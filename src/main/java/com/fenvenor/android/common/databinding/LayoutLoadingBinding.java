/*
 * Binds the layout_loading layout: a LinearLayoutCompat root holding one AppCompatImageView with
 * id iv_msg. Both inflate overloads inflate the layout and then call bind, which can also wrap a
 * root view that already exists. bind resolves the image view by id. If it is missing, bind throws
 * a NullPointerException naming the id, so a returned binding always holds a non-null ivMsg.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivMsg;

    private LayoutLoadingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivMsg) {
        this.rootView = rootView;
        this.ivMsg = ivMsg;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent is used only for layout parameters. The view is attached
        // through addView only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
        // iv_msg is the single required child. If the lookup returns null, the block is left and
        // the exception below is thrown.
        id = R.id.iv_msg;
        AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
        if (ivMsg == null) {
            break missingId;
        }

        // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException instead
        // of the missing-view exception.
        return new LayoutLoadingBinding((LinearLayoutCompat) rootView, ivMsg);
        }
        // Maps the id of the absent view to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
