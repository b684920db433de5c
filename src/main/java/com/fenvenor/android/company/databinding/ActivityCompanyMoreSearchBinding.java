/*
 * Gives typed access to ten child views of the activity_company_more_search layout and to its
 * RelativeLayout root. inflate builds the tree from that layout and passes it to bind, which looks
 * up each child by ID in turn. bind constructs the binding only when all ten are found. If one is
 * missing, bind throws a NullPointerException that names the first absent ID, so no binding exists
 * with a null field.
 */
package com.fenvenor.android.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.company.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCompanyMoreSearchBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView areaSel;
    @NonNull
    public final AppCompatButton clearBtn;
    @NonNull
    public final AppCompatTextView companySel;
    @NonNull
    public final LinearLayoutCompat companyType;
    @NonNull
    public final AppCompatEditText connectName;
    @NonNull
    public final AppCompatEditText connectPhone;
    @NonNull
    public final AppCompatEditText keyWord;
    @NonNull
    public final LinearLayoutCompat nameLayout;
    @NonNull
    public final AppCompatButton searchBtn;
    @NonNull
    public final TitleBar searchTop;
    /**
     * Root view, returned by getRoot() with its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this private constructor, after checking every reference for null.
     */
    private ActivityCompanyMoreSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView areaSel, @NonNull AppCompatButton clearBtn, @NonNull AppCompatTextView companySel, @NonNull LinearLayoutCompat companyType, @NonNull AppCompatEditText connectName, @NonNull AppCompatEditText connectPhone, @NonNull AppCompatEditText keyWord, @NonNull LinearLayoutCompat nameLayout, @NonNull AppCompatButton searchBtn, @NonNull TitleBar searchTop) {
        this.rootView = rootView;
        this.areaSel = areaSel;
        this.clearBtn = clearBtn;
        this.companySel = companySel;
        this.companyType = companyType;
        this.connectName = connectName;
        this.connectPhone = connectPhone;
        this.keyWord = keyWord;
        this.nameLayout = nameLayout;
        this.searchBtn = searchBtn;
        this.searchTop = searchTop;
    }

    /**
     * Delegates with a null parent and no attaching; without a parent, the root's layout_
     * attributes from the XML cannot be turned into layout params.
     */
    @NonNull
    public static ActivityCompanyMoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCompanyMoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // false keeps inflate returning the new root instead of the parent; attaching happens on
        // the next lines, and a non-null parent is required when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_company_more_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // When attached, the view stays in parent even if bind then throws for a missing child.
        return bind(view);
    }

    @NonNull
    public static ActivityCompanyMoreSearchBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so the failure path after the nested
        // checks reports exactly the view that was not found.
        int id = R.id.area_sel;
        // findChildViewById checks rootView's descendants only and returns null on no match; a
        // view of another class under this ID makes the cast throw.
        AppCompatTextView areaSel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (areaSel != null) {
            id = R.id.clear_btn;
            AppCompatButton clearBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (clearBtn != null) {
                id = R.id.company_sel;
                AppCompatTextView companySel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (companySel != null) {
                    id = R.id.company_type;

                    LinearLayoutCompat companyType = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                    if (companyType != null) {
                        id = R.id.connect_name;
                        AppCompatEditText connectName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                        if (connectName != null) {
                            id = R.id.connect_phone;
                            AppCompatEditText connectPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                            if (connectPhone != null) {
                                id = R.id.key_word;
                                AppCompatEditText keyWord = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                if (keyWord != null) {
                                    id = R.id.name_layout;

                                    LinearLayoutCompat nameLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (nameLayout != null) {
                                        id = R.id.search_btn;
                                        AppCompatButton searchBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                        if (searchBtn != null) {
                                            id = R.id.search_top;

                                            TitleBar searchTop = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                            if (searchTop != null) {
                                                // Reached once all ten lookups succeed; the layout
                                                // root must be a RelativeLayout or this cast throws
                                                // ClassCastException.
                                                return new ActivityCompanyMoreSearchBinding((RelativeLayout) rootView, areaSel, clearBtn, companySel, companyType, connectName, connectPhone, keyWord, nameLayout, searchBtn, searchTop);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if area_sel and clear_btn were found but company_sel was not, id equals
        // R.id.company_sel and the message carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overrides ViewBinding.getRoot() with the narrower RelativeLayout return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
