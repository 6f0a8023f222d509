/*
 * Binds the fragment_apps_list layout: a LinearLayout root with a RecyclerView list, a progress
 * bar, a SearchView for input and a text view, all four required. Lookups run in the order list,
 * progress_bar, search_input, textView8, and the first missing view stops binding with an
 * exception naming it.
 */
package com.lanritor.vpnproxy.databinding;

import ae.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.vpnproxy.R;

public final class FragmentAppsListBinding {
  private final LinearLayout rootView;

  public final RecyclerView list;

  public final ProgressBar progressBar;

  public final SearchView searchInput;

  public final TextView textView8;

  private FragmentAppsListBinding(LinearLayout rootView, RecyclerView list,
      ProgressBar progressBar, SearchView searchInput,
      TextView textView8) {
    this.rootView = rootView;
    this.list = list;
    this.progressBar = progressBar;
    this.searchInput = searchInput;
    this.textView8 = textView8;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static FragmentAppsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAppsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppsListBinding bind(View rootView) {
    int id;
    // The constructor needs every view, so one null aborts the whole binding and no partial
    // binding object is returned.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) b_2.k(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) b_2.k(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_input;
      SearchView searchInput = (SearchView) b_2.k(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) b_2.k(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new FragmentAppsListBinding((LinearLayout) rootView, list, progressBar, searchInput,
          textView8);
    }
    // A layout with list and progress_bar but no search_input fails at the third check, and this
    // turns R.id.search_input into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
