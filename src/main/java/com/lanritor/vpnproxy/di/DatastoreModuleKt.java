/*
 * Holds a preferences DataStore named "settings" that sits behind a property delegate. The static
 * block builds the property metadata and the delegate once, when the class loads. getDataStore
 * then reads the delegate, which creates the store on first access and returns that same instance
 * afterwards.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class DatastoreModuleKt {

    /**
     * Property metadata array. Slot 0 describes the dataStore property and is passed to the
     * delegate on each read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    private static final kotlin.properties.ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

    public static final DataStore<Preferences> getDataStore(Context context) {
        return dataStoreDelegate.getValue(context, $$delegatedProperties[0]);
    }

    static {
        KProperty[] properties = new KProperty[1];
        // Reflection record that names the getter signature, so the delegate sees a property
        // reference just as it would for an extension property.
        properties[0] = Reflection.property1(new PropertyReference1Impl(DatastoreModuleKt.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1));
        $$delegatedProperties = properties;
        final ReplaceFileCorruptionHandler<Preferences> corruptionHandler = null;
        // No migrations are run on the "settings" store
        final Function1<Context, List<DataMigration<Preferences>>> produceMigrations = context -> Collections.emptyList();
        // A fresh Job on the IO dispatcher scopes the store's background reads and writes, keeping
        // them apart from any UI lifecycle.
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null)));
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", corruptionHandler, produceMigrations, scope);
    }
}
