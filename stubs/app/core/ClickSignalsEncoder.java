// Stands in for the Google Mobile Ads click-signal appender, library code that R8 merged into app.tasks.CallableAction.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.internal.SignalException;

public class ClickSignalsEncoder {
    public SignalsAppender signalsAppender;
    public Context context;

    public interface SignalsAppender {
        Uri appendSignals(Uri uri, Context context, View view, Activity activity) throws SignalException;
    }
}
