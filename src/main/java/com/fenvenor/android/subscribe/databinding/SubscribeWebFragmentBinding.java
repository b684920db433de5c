/*
 * Turns the subscribe_web_fragment layout into a typed holder of its views. Either inflate method
 * builds the view tree and passes its root to bind, which finds the progress bar, the FrameLayout
 * and the WebKitView by ID and stores them with the root. If any of those views is missing, bind
 * throws a NullPointerException that names the first missing ID, so callers get either a complete
 * binding or none.
 */
package com.fenvenor.android.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.WebKitView;
import com.fenvenor.android.subscribe.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SubscribeWebFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final FrameLayout rlWebviewContent;

    /**
     * Same object as rootView, because bind casts the root itself instead of looking up the
     * web_content ID.
     */
    @NonNull
    public final RelativeLayout webContent;

    @NonNull
    public final WebKitView webview;

    private SubscribeWebFragmentBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ProgressBar progressBar1,
                                        @NonNull FrameLayout rlWebviewContent,
                                        @NonNull RelativeLayout webContent,
                                        @NonNull WebKitView webview) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
        this.rlWebviewContent = rlWebviewContent;
        this.webContent = webContent;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscribeWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeWebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params. The root is
        // attached by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.subscribe_web_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribeWebFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the ID just
        // tried, so the code after the block reports that view. Reaching the return skips the
        // throw.
        missingId:
        {
            id = R.id.progressBar1;
            ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.rl_webview_content;
            FrameLayout rlWebviewContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlWebviewContent == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other root type throws ClassCastException
            // here, before the webview lookup runs.
            RelativeLayout webContent = (RelativeLayout) rootView;

            id = com.fenvenor.android.subscribe.R.id.webview;
            WebKitView webview = (WebKitView) ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new SubscribeWebFragmentBinding((RelativeLayout) rootView, progressBar1, rlWebviewContent,
                    webContent, webview);
        }
        // getResourceName gives the package:id/name form. For example, if only the web view is
        // absent, the message ends in id/webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
