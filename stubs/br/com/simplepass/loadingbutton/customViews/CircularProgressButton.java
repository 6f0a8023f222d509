// Stands in for the loading-button library's CircularProgressButton (LoadingButtonAndroid,
// br.com.simplepass.loadingbutton.customViews): a plain Button as the layouts inflate it.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CircularProgressButton extends Button {
    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
