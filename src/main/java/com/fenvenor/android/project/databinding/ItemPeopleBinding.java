/*
 * Wraps the item_people layout: a LinearLayoutCompat root with five text views, an image button
 * and a recycler view, all required. Inflation always ends in bind, which looks up the seven
 * children one by one in a fixed order. It either builds the binding or throws, naming the first
 * ID it could not find. The class only stores references and sets no text, listeners or adapter,
 * so those are applied to the fields after binding.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView companyConnections;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final AppCompatTextView duty;

  /**
   * This field is an ImageButton, not a text view. The layout must declare this ID on an
   * ImageButton or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton peopleConnections;

  /**
   * Nothing in this class gives the list an adapter or a layout manager; the holder of the binding
   * must supply both.
   */
  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final AppCompatTextView peopleQuantity;

  @NonNull
  public final AppCompatTextView tenderMoney;

  private ItemPeopleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView companyConnections, @NonNull AppCompatTextView companyName,
      @NonNull AppCompatTextView duty, @NonNull ImageButton peopleConnections,
      @NonNull RecyclerView peopleList, @NonNull AppCompatTextView peopleQuantity,
      @NonNull AppCompatTextView tenderMoney) {
    this.rootView = rootView;
    this.companyConnections = companyConnections;
    this.companyName = companyName;
    this.duty = duty;
    this.peopleConnections = peopleConnections;
    this.peopleList = peopleList;
    this.peopleQuantity = peopleQuantity;
    this.tenderMoney = tenderMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching follows as a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if companyConnections and companyName are found but duty is not, id still holds
    // R.id.duty at the break. The exception therefore names duty, and the four later lookups never
    // run.
    missingId: {
      id = R.id.companyConnections;
      AppCompatTextView companyConnections = ViewBindings.findChildViewById(rootView, id);
      if (companyConnections == null) {
        break missingId;
      }

      id = R.id.companyName;
      AppCompatTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.duty;
      AppCompatTextView duty = ViewBindings.findChildViewById(rootView, id);
      if (duty == null) {
        break missingId;
      }

      id = R.id.peopleConnections;
      ImageButton peopleConnections = ViewBindings.findChildViewById(rootView, id);
      if (peopleConnections == null) {
        break missingId;
      }

      id = R.id.people_list;
      RecyclerView peopleList = ViewBindings.findChildViewById(rootView, id);
      if (peopleList == null) {
        break missingId;
      }

      id = R.id.people_quantity;
      AppCompatTextView peopleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (peopleQuantity == null) {
        break missingId;
      }

      id = R.id.tender_money;
      AppCompatTextView tenderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tenderMoney == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups return non-null. The root cast requires
      // the layout's root to be a LinearLayoutCompat.
      return new ItemPeopleBinding((LinearLayoutCompat) rootView, companyConnections, companyName,
          duty, peopleConnections, peopleList, peopleQuantity, tenderMoney);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
