package com.lanritor.vpnproxy.ui.apps;

import android.graphics.drawable.Drawable;

/**
 * Class describing an app
 *
 * @property name Name of the app
 * @property image Image of the app
 * @property packageName Package of the app
 * @property checked Whether the app is checked
 */
public final class App {
    /**
     * Nothing is set at construction. The fields stay null and checked stays false until the
     * setters are called.
     */
    private Drawable image;
    private String name;
    private String packageName;
    private boolean checked;

    public final boolean getChecked() {
        return this.checked;
    }

    public final Drawable getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setImage(Drawable image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
