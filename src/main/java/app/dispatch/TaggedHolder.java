package app.dispatch;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import ads.ContextSession;
import ads.DefaultSessionFactory;
import ads.DeferredAction;
import ads.EngineException;
import ads.EngineResult;
import ads.EventCollector;
import ads.EventFlags;
import ads.EventStamp;
import ads.FailureCallback;
import ads.IndexChecks;
import ads.PlaybackEventListener;
import ads.PlayerHandle;
import ads.PrimarySource;
import ads.RemoteDescriptor;
import ads.ScriptEngine;
import ads.SecondarySource;
import ads.ServiceRequest;
import ads.ServiceTask;
import ads.Session;
import ads.SessionFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lookup.LookupHost;
import messaging.CompatMessengerProxy;
import registry.EntryRegistry;
import registry.RegistryLog;
import registry.ValueSupplier;
import registry.VersionedEntry;
import settings.SettingsCache;
import settings.SettingsObserver;
import settings.SettingsReader;
import settings.ValueLookup;

/**
 * Tagged union: `kind` decides which interface body applies and how `payload` and `extra` are
 * cast, so a method called on the wrong kind throws ClassCastException.
 */
public class TaggedHolder
  implements SessionFactory, FailureCallback, DeferredAction, PlaybackEventListener, ValueLookup, ValueSupplier
{
  public final int kind;
  public final Object payload;
  public Object extra;

  /**
   * Kind 3 starts with an empty mutable map as payload, and getMapSnapshot later copies it.
   */
  public TaggedHolder()
  {
    this.kind = 3;
    this.payload = new HashMap<>();
  }

  /**
   * Every selected position must already have a stamp in the collector, or requireNonNull throws.
   */
  @Override
  public void bindItems(Object holder, EventFlags selection)
  {
    EventCollector collector = (EventCollector)this.payload;
    PlayerHandle player = (PlayerHandle)holder;
    SparseArray<EventStamp> sparseArrayH = collector.eventStamps;

    SparseArray sparseArray = new SparseArray<>(selection.size());
    for (int i = 0; i < selection.size(); i = i + 1)
    {
      // Fails fast if selection.size() reports more entries than the flags array holds.
      IndexChecks.checkIndex(i, selection.flags.size());
      int position = selection.flags.keyAt(i);
      EventStamp stamp = sparseArrayH.get(position);
      Objects.requireNonNull(stamp);
      sparseArray.append(position, stamp);
    }
  }

  @Override
  public String toString()
  {
    // Only kind 4 stores a String payload, and that value is null when the remote call failed, so
    // this can return null.
    switch (this.kind)
    {
      case 4:
        return (String)this.payload;
      default:
        return super.toString();
    }
  }

  @Override
  public Object resolveValue()
  {
    // Kind 9 reads one setting through a shared cache; every other kind picks the highest-version
    // registry entry per name.
    switch (this.kind)
    {
      case 9:
      {
        SettingsReader holder = (SettingsReader)this.payload;
        String key = (String)this.extra;
        ContentResolver contentResolver = holder.context.getContentResolver();
        Uri uri = SettingsCache.CONTENT_URI;
        Object version;
        String value;
        // All cache fields are guarded by the SettingsCache class lock, and the provider query
        // below runs outside it.
        synchronized (SettingsCache.class)
        {
          // First use builds the cache and registers an observer on the settings URI, descendants
          // included.
          if (SettingsCache.values == null)
          {
            SettingsCache.invalidated.set(false);
            SettingsCache.values = new HashMap<>();
            SettingsCache.version = new Object();
            contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
          }
          else if (SettingsCache.invalidated.getAndSet(false))
          {
            SettingsCache.values.clear();
            SettingsCache.booleanValues.clear();
            SettingsCache.intValues.clear();
            SettingsCache.longValues.clear();
            SettingsCache.floatValues.clear();
            SettingsCache.version = new Object();
          }
          version = SettingsCache.version;
          // A cached key returns without a query, including a cached null for a missing setting.
          boolean containsKey = SettingsCache.values.containsKey(key);
          value = null;
          if (containsKey)
          {
            String cached = SettingsCache.values.get(key);
            if (cached != null)
            {
              value = cached;
            }
            return value;
          }
          int length = SettingsCache.prefixes.length;
        }
        // The key is the only selection argument; a null cursor caches nothing and returns null.
        Cursor cursor = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor != null)
        {
          try
          {
            // No row means null is cached, so later calls for this key skip the query.
            if (!cursor.moveToFirst())
            {
              SettingsCache.storeValue(version, key, null);
            }
            else
            {
              String string = cursor.getString(1);
              if (string != null && string.equals(null))
              {
                string = null;
              }
              SettingsCache.storeValue(version, key, string);
              if (string != null)
              {
                value = string;
              }
            }
          }
          finally
          {
            cursor.close();
          }
        }
        return value;
      }
      default:
      {
        // Returns only requested names that have an entry; among several entries for a name the
        // highest version wins and ties keep the first seen, e.g. versions 2, 5, 3 give the 5
        // entry.
        EntryRegistry registry = (EntryRegistry)this.payload;
        List names = (List)this.extra;
        Map<String, VersionedEntry> result = new HashMap<>();
        for (VersionedEntry entry : registry.entries.values())
        {
          String name = entry.descriptor.name;
          if (names.contains(name))
          {
            VersionedEntry current = result.get(name);
            // -1 lets the first entry for a name win whenever its version is 0 or more.
            int currentVersion = current == null ? -1 : current.version;
            if (currentVersion < entry.version)
            {
              result.put(name, entry);
            }
          }
        }
        return result;
      }
    }
  }

  public TaggedHolder(Context context, String name)
  {
    this.kind = 2;
    DefaultSessionFactory factory = new DefaultSessionFactory();
    factory.delegate = null;
    // The application context is kept rather than the one passed, so an Activity is not held here.
    this.payload = context.getApplicationContext();
    this.extra = factory;
  }

  /**
   * Exactly one of payload (platform Messenger) or extra (compat proxy) is non-null, chosen by the
   * binder's interface descriptor.
   */
  public TaggedHolder(IBinder binder)
    throws RemoteException
  {
    this.kind = 1;

    String interfaceToken = binder.getInterfaceDescriptor();
    if ("android.os.IMessenger".equals(interfaceToken))
    {
      this.payload = new Messenger(binder);
      this.extra = null;
    }
    else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceToken))
    {
      this.extra = new CompatMessengerProxy(binder);
      this.payload = null;
    }
    else
    {
      String str = "Invalid interface descriptor: ";
      interfaceToken = String.valueOf(interfaceToken);
      String message = interfaceToken.length() != 0 ? str.concat(interfaceToken) : new String(str);
      Log.w("MessengerIpcClient", message);
      // Any other descriptor is logged and rejected.
      throw new RemoteException();
    }
  }

  /**
   * The payload is null when fetching the description threw.
   */
  public TaggedHolder(RemoteDescriptor arg1)
  {
    this.kind = 4;
    this.extra = arg1;

    String description;
    try
    {
      description = arg1.getDescription();
    }
    catch (RemoteException e)
    {
      RegistryLog.warn("", e);
      description = null;
    }

    this.payload = description;
  }

  @Override
  public void finishTask()
  {
    switch (this.kind)
    {
    // The pending result is failed before the engine is released.
    case 5:
      EngineResult par = (EngineResult)this.payload;
      EngineException failure = new EngineException("Unable to obtain a JavascriptEngine.");

      par.fail(failure);

      Object obj = this.extra;
      ((ScriptEngine)obj).release();
      return;
    }

    // Every kind except 5 submits the request in `extra` to the task's service.
    ServiceTask serviceTask = (ServiceTask)this.payload;
    ServiceRequest m = (ServiceRequest)this.extra;
    serviceTask.service.submit(m);
  }

  /**
   * Kind 7 holds exactly one source: primary in payload, secondary in extra.
   */
  public TaggedHolder(PrimarySource arg1)
  {
    this.kind = 7;
    this.payload = arg1;
    this.extra = null;
  }

  public TaggedHolder(SecondarySource arg0)
  {
    this.kind = 7;
    this.payload = null;
    this.extra = arg0;
  }

  /**
   * The caller must pair `kind` with payload and extra of the types that kind casts to.
   */
  public TaggedHolder(Object arg0, Object arg1, int arg2)
  {
    this.kind = arg2;
    this.payload = arg0;
    this.extra = arg1;
  }

  public TaggedHolder(TrackedDatabase arg1)
  {
    this.kind = 0;
    // Identity-based set: members are compared by reference, not equals.
    this.payload = Collections.newSetFromMap(new IdentityHashMap<>());
    this.extra = arg1;
  }

  public TaggedHolder(LookupHost host, String name)
  {
    this.kind = 10;
    this.extra = host;
    this.payload = name;
  }

  /**
   * Built once and cached in `extra`, so later changes to the payload map are not seen;
   * synchronized so concurrent first calls build one snapshot.
   */
  public synchronized Map getMapSnapshot()
  {
    if ((Map)this.extra == null)
    {
      this.extra = Collections.unmodifiableMap(new HashMap((Map)this.payload));
    }
    return (Map)this.extra;
  }

  @Override
  public Session createSession()
  {
    // Each call wraps a new default session together with the application context.
    return new ContextSession((Context)this.payload, ((DefaultSessionFactory)this.extra).createSession());
  }
}
