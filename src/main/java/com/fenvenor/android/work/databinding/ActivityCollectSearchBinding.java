/*
 * Binds the activity_collect_search layout to an object that holds its root and nine child views,
 * so screen code reads each widget from a field instead of looking it up. Callers either use
 * inflate, which builds the view tree and passes it to bind, or call bind on a tree they already
 * have. bind finds every child by id before the private constructor runs. A binding therefore
 * never exists with a field left null, and its final fields keep pointing at the same views for
 * its lifetime.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;

public final class ActivityCollectSearchBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; its type matches the cast bind applies to the root
     * it is given.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Held as a plain View, so any widget-specific call on it needs a cast by the caller.
     */
    @NonNull
    public final View his;

    @NonNull
    public final RelativeLayout listState;

    @NonNull
    public final LinearLayoutCompat llSearchHistory;

    @NonNull
    public final AppCompatImageView openHis;

    @NonNull
    public final TitleBar searchTop;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RecyclerView ssHistory;

    @NonNull
    public final AppCompatTextView ssHistoryClear;

    @NonNull
    public final AppCompatTextView ssHistoryHead;

    private ActivityCollectSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull View his,
            @NonNull RelativeLayout listState, @NonNull LinearLayoutCompat llSearchHistory,
            @NonNull AppCompatImageView openHis, @NonNull TitleBar searchTop,
            @NonNull SearchView searchView, @NonNull RecyclerView ssHistory,
            @NonNull AppCompatTextView ssHistoryClear, @NonNull AppCompatTextView ssHistoryHead) {
        this.rootView = rootView;
        this.his = his;
        this.listState = listState;
        this.llSearchHistory = llSearchHistory;
        this.openHis = openHis;
        this.searchTop = searchTop;
        this.searchView = searchView;
        this.ssHistory = ssHistory;
        this.ssHistoryClear = ssHistoryClear;
        this.ssHistoryHead = ssHistoryHead;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and the caller must place
     * getRoot() into a window or container itself.
     */
    @NonNull
    public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, because inflating with attach set to true returns the
        // parent rather than the new root; a non-null parent still supplies the layout params, and
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_collect_search, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectSearchBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the id of the first missing one is reported.
        int id;
        // Each failed lookup breaks out of this block and skips the return, with id still set to
        // the id just tried.
        missingId: {
            id = R.id.his;
            View his = ViewBindings.findChildViewById(rootView, id);
            if (his == null) {
                break missingId;
            }

            id = R.id.list_state;
            RelativeLayout listState = ViewBindings.findChildViewById(rootView, id);
            if (listState == null) {
                break missingId;
            }

            id = R.id.ll_search_history;
            LinearLayoutCompat llSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistory == null) {
                break missingId;
            }

            id = R.id.open_his;
            AppCompatImageView openHis = ViewBindings.findChildViewById(rootView, id);
            if (openHis == null) {
                break missingId;
            }

            id = R.id.search_top;
            TitleBar searchTop = ViewBindings.findChildViewById(rootView, id);
            if (searchTop == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.ss_history;
            RecyclerView ssHistory = ViewBindings.findChildViewById(rootView, id);
            if (ssHistory == null) {
                break missingId;
            }

            id = R.id.ss_history_clear;
            AppCompatTextView ssHistoryClear = ViewBindings.findChildViewById(rootView, id);
            if (ssHistoryClear == null) {
                break missingId;
            }

            id = R.id.ss_history_head;
            AppCompatTextView ssHistoryHead = ViewBindings.findChildViewById(rootView, id);
            if (ssHistoryHead == null) {
                break missingId;
            }

            // Reached only if all nine lookups found a view; rootView must be a LinearLayoutCompat
            // or this cast throws ClassCastException.
            return new ActivityCollectSearchBinding((LinearLayoutCompat) rootView, his, listState,
                    llSearchHistory, openHis, searchTop, searchView, ssHistory, ssHistoryClear,
                    ssHistoryHead);
        }
        // Example: if his and list_state exist but ll_search_history does not, id holds
        // ll_search_history's value, later ids are never checked, and the message ends with a name
        // of the form package:id/ll_search_history.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
