/*
 * A LiveData Observer whose onChanged picks a body by switchingField; as shown, both case 0 and
 * every other value return without using the value or the target.
 */
package com.lanritor.vpnproxy.ui.locations;

import android.widget.TextView;

import androidx.lifecycle.Observer;


public final /* synthetic */ class SwitchingObserver implements Observer {
  // Selects which observer body runs
  public final /* synthetic */ int switchingField;

  public final Object target;

  public /* synthetic */ SwitchingObserver(Object obj, int i) {
    this.switchingField = i;
    this.target = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.switchingField) {
      case 0:
        return;
      default:
        return;
    }
  }
}
