/*
 * Supplies the app's preferences DataStore by reading the file-level delegate property for the
 * given context.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

public final class DatastoreModule {

    public final DataStore<Preferences> providePreferencesDataStore(final Context context) {
        return DatastoreModuleKt.getDataStore(context);
    }

}
