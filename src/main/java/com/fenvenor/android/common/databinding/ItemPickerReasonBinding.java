/*
 * Wraps the item_picker_reason layout, whose root is a LinearLayoutCompat holding a checkbox with
 * id ck_checked, and hands out typed references to both. Both inflate overloads inflate the layout
 * and then call bind; bind can also be called directly on a root view that already exists. The
 * references are resolved once in bind and kept in final fields for the life of the binding.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class ItemPickerReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatCheckBox ckChecked;

    /**
     * Refers to the same object as the root view, because bind assigns it by casting rootView
     * rather than by looking up an id.
     */
    @NonNull
    public final LinearLayoutCompat llReasonItem;

    private ItemPickerReasonBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatCheckBox ckChecked, @NonNull LinearLayoutCompat llReasonItem) {
        this.rootView = rootView;
        this.ckChecked = ckChecked;
        this.llReasonItem = llReasonItem;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickerReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickerReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the parent only supplies layout
        // parameters and the attach happens below through addView. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_picker_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickerReasonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
        id = R.id.ck_checked;
        AppCompatCheckBox ckChecked = ViewBindings.findChildViewById(rootView, id);
        if (ckChecked == null) {
            break missingId;
        }

        // If the root is not a LinearLayoutCompat, this cast throws ClassCastException, not the
        // missing-view exception below.
        LinearLayoutCompat llReasonItem = (LinearLayoutCompat) rootView;

        return new ItemPickerReasonBinding((LinearLayoutCompat) rootView, ckChecked, llReasonItem);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message shows which view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
