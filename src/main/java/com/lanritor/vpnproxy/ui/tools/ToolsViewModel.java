/*
 * Holds one fixed label in LiveData, set in the constructor so observers receive it at once;
 * getText exposes only the read-only view of the mutable holder.
 */
package com.lanritor.vpnproxy.ui.tools;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ToolsViewModel extends ViewModel {
  private final MutableLiveData<String> _text;
  private final LiveData<String> text;
  
  public final LiveData<String> getText() {
    return this.text; } public ToolsViewModel() {
    MutableLiveData<String> textData = new MutableLiveData<>();
    textData.setValue("This is tools Fragment"); this._text = textData; this.text = this._text;
  }
}
