/*
 * Shows the first page by inflating fragment_page1, with no state or logic of its own.
 */
package com.lanritor.vpnproxy.ui.getpremium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanritor.vpnproxy.R;

public final class Page1Fragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to its container
    // itself.
    return inflater.inflate(R.layout.fragment_page1, container, false);
  }
}
