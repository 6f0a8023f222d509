/*
 * Checks a feedback message and reports the outcome as a status string in text for the screen to
 * observe. send rejects text shorter than four characters with a prompt. Otherwise it sends a
 * Feedback built from the email and text through the web service. It then observes the returned
 * LiveData with the caller's owner, and updateText turns a success or error response into a status
 * line.
 */
package com.lanritor.vpnproxy.ui.send;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanritor.vpnproxy.di.ActivityScope;
import com.lanritor.vpnproxy.entities.Feedback;
import com.lanritor.vpnproxy.repositories.ApiErrorResponse;
import com.lanritor.vpnproxy.repositories.ApiResponse;
import com.lanritor.vpnproxy.repositories.ApiSuccessResponse;
import com.lanritor.vpnproxy.services.Webservice;

import kotlin.jvm.internal.Intrinsics;

@ActivityScope
public final class SendViewModel extends ViewModel {
  private final Webservice webservice;
  private final MutableLiveData<String> _text;
  private final LiveData<String> text;
  
  public final LiveData<String> getText() {
    return this.text;
  }

  public SendViewModel(Webservice webservice) {
    Intrinsics.checkNotNullParameter(webservice, "webservice");
    this.webservice = webservice; this._text = new MutableLiveData<>(); this.text = this._text;
  }
  
  public final void send(LifecycleOwner owner, String text, String email) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(email, "email");
    // A three-character text such as "bug" stops here and no request is made; the email is not
    // checked at all.
    if (text.length() < 4) {
      this._text.setValue("Please describe the problem");
      return;
    }
    // The observer is tied to the owner's lifecycle, so LiveData removes it when the owner is
    // destroyed; each call to send adds another observer on a new LiveData.
    this.webservice.feedback(new Feedback(email, text)).observe(owner, response -> updateText(this, response));
  }
  
  private static final void updateText(SendViewModel model, ApiResponse response) {
    Intrinsics.checkNotNullParameter(model, "this$0");
    // Any other response subtype leaves the current text unchanged.
    if (response instanceof ApiSuccessResponse) {
      model._text.setValue("Sended");
    } else if (response instanceof ApiErrorResponse) {
      model._text.setValue("Send error, please try later");
    } 
  }
}
