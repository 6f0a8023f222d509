/*
 * Holds a public, mutable map from string keys to arbitrary values, empty at construction.
 */
package app.settings;

import java.util.HashMap;

@Deprecated
public final class SettingsMap implements m4.f_2 {
    public final HashMap<String, Object> attributes;

    public SettingsMap() {
        attributes = new HashMap<String, Object>();
    }
}
