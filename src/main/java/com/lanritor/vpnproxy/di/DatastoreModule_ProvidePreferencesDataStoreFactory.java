/*
 * Provides the preferences DataStore by pulling a Context from the injected context provider on
 * every get and passing it to DatastoreModule. The delegate behind the module keeps a single
 * store. Repeated gets therefore return that same store, even though the context is fetched each
 * time.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import java.util.Objects;

import javax.inject.Provider;

public final class DatastoreModule_ProvidePreferencesDataStoreFactory implements Provider {
  private final DatastoreModule module;

  private final Provider<Context> contextProvider;

  public DatastoreModule_ProvidePreferencesDataStoreFactory(DatastoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is resolved here on each get, not when the factory is constructed.
    return providePreferencesDataStore(module, contextProvider.get());
  }

  public static DatastoreModule_ProvidePreferencesDataStoreFactory create(DatastoreModule module,
      Provider<Context> contextProvider) {
    return new DatastoreModule_ProvidePreferencesDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> providePreferencesDataStore(DatastoreModule instance,
      Context context) {
    return Objects.requireNonNull(instance.providePreferencesDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
