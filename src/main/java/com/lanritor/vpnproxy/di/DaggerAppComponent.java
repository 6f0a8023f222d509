/*
 * Builds the app's object graph out of providers that create objects on request. The builder needs
 * a ContextModule and makes default instances of every other module that was not set. The
 * constructor's initialize() then wires the root providers, which cover logging, ads, network,
 * datastore, dispatchers and the VPN adapter. No object exists until an inject method or a later
 * get() asks for it. Four inner factories create child components, which read the root's providers
 * through the enclosing instance and add their own database, DAO, repository and view-model
 * providers before filling the fields of activities, fragments and a service.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.AppExecutors_Factory;
import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.MainActivity;
import com.lanritor.vpnproxy.MainActivity_MembersInjector;
import com.lanritor.vpnproxy.MyApplication;
import com.lanritor.vpnproxy.MyApplication_MembersInjector;
import com.lanritor.vpnproxy.dao.ConfigDao;
import com.lanritor.vpnproxy.dao.FeatureToggleDao;
import com.lanritor.vpnproxy.dao.LocationDao;
import com.lanritor.vpnproxy.dao.MessageDao;
import com.lanritor.vpnproxy.dao.ServerDao;
import com.lanritor.vpnproxy.dao.ServerGroupDao;
import com.lanritor.vpnproxy.dao.SettingDao;
import com.lanritor.vpnproxy.dao.SubscriptionDao;
import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository;
import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository_Factory;
import com.lanritor.vpnproxy.repositories.ConfigRepository;
import com.lanritor.vpnproxy.repositories.ConfigRepository_Factory;
import com.lanritor.vpnproxy.repositories.ConnectLocationRepository;
import com.lanritor.vpnproxy.repositories.ConnectLocationRepository_Factory;
import com.lanritor.vpnproxy.repositories.LocationRepository;
import com.lanritor.vpnproxy.repositories.LocationRepository_Factory;
import com.lanritor.vpnproxy.repositories.MessageRepository;
import com.lanritor.vpnproxy.repositories.MessageRepository_Factory;
import com.lanritor.vpnproxy.repositories.SServerRepository;
import com.lanritor.vpnproxy.repositories.SServerRepository_Factory;
import com.lanritor.vpnproxy.repositories.ServerGroupRepository;
import com.lanritor.vpnproxy.repositories.ServerGroupRepository_Factory;
import com.lanritor.vpnproxy.repositories.SettingDatastoreRepository;
import com.lanritor.vpnproxy.repositories.SettingDatastoreRepository_Factory;
import com.lanritor.vpnproxy.repositories.SettingRepository;
import com.lanritor.vpnproxy.repositories.SettingRepository_Factory;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.AdsService_Factory;
import com.lanritor.vpnproxy.services.AlwaysNotifyService;
import com.lanritor.vpnproxy.services.AlwaysNotifyService_MembersInjector;
import com.lanritor.vpnproxy.services.AppDatabase;
import com.lanritor.vpnproxy.services.BillingService;
import com.lanritor.vpnproxy.services.BillingService_Factory;
import com.lanritor.vpnproxy.services.InternetConnectionService;
import com.lanritor.vpnproxy.services.InternetConnectionService_Factory;
import com.lanritor.vpnproxy.services.LimitDialogService;
import com.lanritor.vpnproxy.services.LimitDialogService_Factory;
import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.services.LogService_Factory;
import com.lanritor.vpnproxy.services.ShadowsocksService;
import com.lanritor.vpnproxy.services.ShadowsocksService_Factory;
import com.lanritor.vpnproxy.services.VPNServiceInterface;
import com.lanritor.vpnproxy.services.Webservice;
import com.lanritor.vpnproxy.services.ads.AdsLoader;
import com.lanritor.vpnproxy.services.ads.AppOpenManager;
import com.lanritor.vpnproxy.services.ads.AppOpenManager_MembersInjector;
import com.lanritor.vpnproxy.ui.apps.AppsFragment;
import com.lanritor.vpnproxy.ui.apps.AppsFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.connectinfo.ConnectInfoFragment;
import com.lanritor.vpnproxy.ui.connectinfo.ConnectInfoFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.connectinfo.ConnectInfoViewModel;
import com.lanritor.vpnproxy.ui.connectinfo.ConnectInfoViewModel_Factory;
import com.lanritor.vpnproxy.ui.curlocation.CurLocationFragment;
import com.lanritor.vpnproxy.ui.curlocation.CurLocationFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.curlocation.CurLocationViewModel;
import com.lanritor.vpnproxy.ui.curlocation.CurLocationViewModel_Factory;
import com.lanritor.vpnproxy.ui.feedback.MessagesFragment;
import com.lanritor.vpnproxy.ui.feedback.MessagesFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.feedback.MessagesViewModel;
import com.lanritor.vpnproxy.ui.feedback.MessagesViewModel_Factory;
import com.lanritor.vpnproxy.ui.getpremium.GetPremiumFragment;
import com.lanritor.vpnproxy.ui.getpremium.GetPremiumFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.getpremium.GetPremiumViewModel;
import com.lanritor.vpnproxy.ui.getpremium.GetPremiumViewModel_Factory;
import com.lanritor.vpnproxy.ui.getpremium.PremiumSwitchButtonFragment;
import com.lanritor.vpnproxy.ui.getpremium.PremiumSwitchButtonFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.home.HomeFragment;
import com.lanritor.vpnproxy.ui.home.HomeFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.home.HomeViewModel;
import com.lanritor.vpnproxy.ui.home.HomeViewModel_Factory;
import com.lanritor.vpnproxy.ui.homeconnected.HomeConnectedFragment;
import com.lanritor.vpnproxy.ui.homeconnected.HomeConnectedFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.loading.LoadingActivity;
import com.lanritor.vpnproxy.ui.loading.LoadingActivity_MembersInjector;
import com.lanritor.vpnproxy.ui.loading.LoadingFragment;
import com.lanritor.vpnproxy.ui.loading.LoadingFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.loading.LoadingViewModel;
import com.lanritor.vpnproxy.ui.loading.LoadingViewModel_Factory;
import com.lanritor.vpnproxy.ui.locations.LocationFragment;
import com.lanritor.vpnproxy.ui.locations.LocationFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.locations.LocationsViewModel;
import com.lanritor.vpnproxy.ui.locations.LocationsViewModel_Factory;
import com.lanritor.vpnproxy.ui.privacy.PrivacyActivity;
import com.lanritor.vpnproxy.ui.privacy.PrivacyActivity_MembersInjector;
import com.lanritor.vpnproxy.ui.privacy.PrivacyFragment;
import com.lanritor.vpnproxy.ui.privacy.PrivacyFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.privacy.PrivacyViewModel;
import com.lanritor.vpnproxy.ui.privacy.PrivacyViewModel_Factory;
import com.lanritor.vpnproxy.ui.rateus.RateUsFragment;
import com.lanritor.vpnproxy.ui.rateus.RateUsFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.send.SendFragment;
import com.lanritor.vpnproxy.ui.send.SendFragment_MembersInjector;
import com.lanritor.vpnproxy.ui.send.SendViewModel;
import com.lanritor.vpnproxy.ui.send.SendViewModel_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import l5.a_2;

import p5.b_2;

/**
 * Root of the graph. Each provider field below is assigned once in initialize() and read
 * afterwards by this class's inject methods and by the inner component classes, which reach these
 * same fields through the enclosing instance rather than holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so every get() calls the ContextModule method again instead of
   * returning a cached object; nearly every other provider takes this one as an argument.
   */
  private Provider<Context> provideContextProvider;

  private Provider<LogService> logServiceProvider;

  /**
   * Also unmemoized; it is read by LogService's factory, and LogService itself is memoized, so
   * only that first construction pulls an analytics object through this provider.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<CoroutineScope> provideCoroutineScopeProvider;

  /**
   * The two ad loaders differ only in their type argument, a_2 here and b_2 below; both are
   * memoized and built from the context and the shared executors.
   */
  private Provider<AdsLoader<a_2>> provideAdsLoaderProvider;

  private Provider<AdsLoader<b_2>> provideNativeAdsLoaderProvider;

  /**
   * Five fields share the CoroutineDispatcher type (IO, main, network, default and single-thread).
   * Consumers receive the right one only because each factory call names a specific field, so
   * swapping two such arguments would still compile but hand the consumer a different dispatcher.
   */
  private Provider<CoroutineDispatcher> provideIODispatcherProvider;

  private Provider<CoroutineDispatcher> provideMainDispatcherProvider;

  private Provider<AdsService> adsServiceProvider;

  private Provider<ConnectLocationRepository> connectLocationRepositoryProvider;

  /**
   * The single Webservice for this component, passed to every repository that talks to the network
   * and to SendViewModel in the main-activity component.
   */
  private Provider<Webservice> provideWebserviceRetrierProvider;

  /**
   * Unmemoized like the plain context provider: each get() returns whatever the ContextModule
   * method returns at that moment.
   */
  private Provider<AppStaticContext> provideStaticContextProvider;

  private Provider<SServerRepository> sServerRepositoryProvider;

  private Provider<SettingDatastoreRepository> settingDatastoreRepositoryProvider;

  /**
   * One DataStore of preferences backs the settings and config datastore repositories here and
   * every SettingRepository and ConfigRepository created by the child components.
   */
  private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

  private Provider<ConfigDatastoreRepository> configDatastoreRepositoryProvider;

  private Provider<CoroutineDispatcher> provideNetworkDispatcherProvider;

  private Provider<CoroutineDispatcher> provideDefaultDispatcherProvider;

  private Provider<LimitDialogService> limitDialogServiceProvider;

  private Provider<ShadowsocksService> shadowsocksServiceProvider;

  /**
   * Every consumer of VPNServiceInterface, in the root and in all child components, receives the
   * object produced by this provider, which wraps the memoized ShadowsocksService.
   */
  private Provider<VPNServiceInterface> provideVPNServiceAdapterProvider;

  private Provider<CoroutineDispatcher> provideSingleThreadDispatcherProvider;

  /**
   * Private, so the only way to get an instance is Builder.build(), which guarantees that none of
   * these module arguments is null.
   */
  private DaggerAppComponent(ContextModule contextModuleParam, AdsModule adsModuleParam,
      NetworkModule networkModuleParam, AppModule appModuleParam,
      AnalyticModule analyticModuleParam, VPNServiceModule vPNServiceModuleParam,
      DatastoreModule datastoreModuleParam, CoroutineModule coroutineModuleParam) {

    initialize(contextModuleParam, adsModuleParam, networkModuleParam, appModuleParam, analyticModuleParam, vPNServiceModuleParam, datastoreModuleParam, coroutineModuleParam);

  }

  /**
   * Each call returns an empty builder; nothing is shared between two builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers only; no factory's create() calls get(), so no service is constructed here.
   * Order matters because each create() receives a field's current value: logServiceProvider is
   * set before the AdsService line that passes it, and moving that assignment below would hand
   * AdsService's factory a null provider, which fails only later, on the first get().
   */
  private void initialize(final ContextModule contextModuleParam, final AdsModule adsModuleParam,
      final NetworkModule networkModuleParam, final AppModule appModuleParam,
      final AnalyticModule analyticModuleParam, final VPNServiceModule vPNServiceModuleParam,
      final DatastoreModule datastoreModuleParam, final CoroutineModule coroutineModuleParam) {
    // Assigned first because the analytics, ads, datastore, service and database providers all
    // take the context provider as an argument.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    this.provideFirebaseAnalyticsProvider = AnalyticModule_ProvideFirebaseAnalyticsFactory.create(analyticModuleParam, provideContextProvider);
    // DoubleCheck.provider makes the first get() build the LogService and every later get() return
    // that same object, with locking so that concurrent first calls still yield one instance per
    // component.
    this.logServiceProvider = DoubleCheck.provider(LogService_Factory.create(provideFirebaseAnalyticsProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.provideCoroutineScopeProvider = DoubleCheck.provider(AppModule_ProvideCoroutineScopeFactory.create(appModuleParam));
    // The ad loaders depend on the executors provider, which is why appExecutorsProvider is
    // assigned on the line above.
    this.provideAdsLoaderProvider = DoubleCheck.provider(AdsModule_ProvideAdsLoaderFactory.create(adsModuleParam, provideContextProvider, appExecutorsProvider));
    this.provideNativeAdsLoaderProvider = DoubleCheck.provider(AdsModule_ProvideNativeAdsLoaderFactory.create(adsModuleParam, provideContextProvider, appExecutorsProvider));
    this.provideIODispatcherProvider = DoubleCheck.provider(CoroutineModule_ProvideIODispatcherFactory.create(coroutineModuleParam));
    this.provideMainDispatcherProvider = DoubleCheck.provider(CoroutineModule_ProvideMainDispatcherFactory.create(coroutineModuleParam));
    // AdsService depends on eight providers, and every one of them is assigned above this line; it
    // is then reused by LimitDialogService, the child components and several inject methods.
    this.adsServiceProvider = DoubleCheck.provider(AdsService_Factory.create(provideContextProvider, logServiceProvider, appExecutorsProvider, provideCoroutineScopeProvider, provideAdsLoaderProvider, provideNativeAdsLoaderProvider, provideIODispatcherProvider, provideMainDispatcherProvider));
    // Declared after the location repository's field but assigned before it: declaration order of
    // fields is irrelevant, only the order of these assignments counts.
    this.provideWebserviceRetrierProvider = DoubleCheck.provider(NetworkModule_ProvideWebserviceRetrierFactory.create(networkModuleParam, appExecutorsProvider, logServiceProvider));
    this.connectLocationRepositoryProvider = DoubleCheck.provider(ConnectLocationRepository_Factory.create(provideWebserviceRetrierProvider));
    this.provideStaticContextProvider = ContextModule_ProvideStaticContextFactory.create(contextModuleParam);
    // The server repository needs the webservice, the executors and the static context, the last
    // of which is assigned just above.
    this.sServerRepositoryProvider = DoubleCheck.provider(SServerRepository_Factory.create(provideWebserviceRetrierProvider, appExecutorsProvider, provideStaticContextProvider));
    // The DataStore has to be wired before the two datastore repositories below, which both wrap
    // this one memoized store.
    this.providePreferencesDataStoreProvider = DoubleCheck.provider(DatastoreModule_ProvidePreferencesDataStoreFactory.create(datastoreModuleParam, provideContextProvider));
    this.settingDatastoreRepositoryProvider = DoubleCheck.provider(SettingDatastoreRepository_Factory.create(providePreferencesDataStoreProvider));
    this.configDatastoreRepositoryProvider = DoubleCheck.provider(ConfigDatastoreRepository_Factory.create(providePreferencesDataStoreProvider));
    this.provideNetworkDispatcherProvider = DoubleCheck.provider(CoroutineModule_ProvideNetworkDispatcherFactory.create(coroutineModuleParam));
    this.provideDefaultDispatcherProvider = DoubleCheck.provider(CoroutineModule_ProvideDefaultDispatcherFactory.create(coroutineModuleParam));
    // The limit-dialog service needs the config datastore repository and AdsService, so it follows
    // both; ShadowsocksService in turn needs it.
    this.limitDialogServiceProvider = DoubleCheck.provider(LimitDialogService_Factory.create(provideContextProvider, logServiceProvider, configDatastoreRepositoryProvider, adsServiceProvider, provideCoroutineScopeProvider, provideMainDispatcherProvider));
    // ShadowsocksService is the widest node, taking twelve providers, so the first get() on the
    // VPN adapter builds most of the root graph in one chain.
    this.shadowsocksServiceProvider = DoubleCheck.provider(ShadowsocksService_Factory.create(connectLocationRepositoryProvider, sServerRepositoryProvider, settingDatastoreRepositoryProvider, provideContextProvider, appExecutorsProvider, logServiceProvider, configDatastoreRepositoryProvider, provideCoroutineScopeProvider, provideMainDispatcherProvider, provideNetworkDispatcherProvider, provideDefaultDispatcherProvider, limitDialogServiceProvider));
    // The adapter is memoized on top of a memoized ShadowsocksService, so every
    // VPNServiceInterface consumer shares one adapter around one service.
    this.provideVPNServiceAdapterProvider = DoubleCheck.provider(VPNServiceModule_ProvideVPNServiceAdapterFactory.create(vPNServiceModuleParam, shadowsocksServiceProvider));
    // Wired last because no root provider takes it; only the ConfigRepository factories in the
    // child components use it, and those run after initialize() has finished.
    this.provideSingleThreadDispatcherProvider = DoubleCheck.provider(CoroutineModule_ProvideSingleThreadDispatcherFactory.create(coroutineModuleParam));
  }

  @Override
  public void inject(MyApplication application) {
    // Fills the application's fields; calling it twice injects the same cached loaders and VPN
    // adapter again rather than new objects.
    injectMyApplication(application);
  }

  @Override
  public void inject(AppOpenManager appOpenManager) {
    injectAppOpenManager(appOpenManager);
  }

  @Override
  public PrivacyComponent.Factory privacyComponent() {
    // Each call returns a new factory object that holds only a reference to this root; nothing is
    // built until its create() runs.
    return new PrivacyComponentFactory();
  }

  @Override
  public LoadingComponent.Factory loadingComponent() {
    return new LoadingComponentFactory();
  }

  @Override
  public MainActivityComponent.Factory mainActivityComponent() {
    return new MainActivityComponentFactory();
  }

  @Override
  public AlwaysNotifyComponent.Factory alwaysNotifyComponent() {
    return new AlwaysNotifyComponentFactory();
  }

  /**
   * The third get() triggers the long chain: the VPN adapter needs ShadowsocksService, which
   * builds the location and server repositories, the webservice, both datastore repositories and
   * LimitDialogService, and that in turn builds AdsService if nothing has yet.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectAdsLoader(instance, provideAdsLoaderProvider.get());
    MyApplication_MembersInjector.injectNativeAdsLoader(instance, provideNativeAdsLoaderProvider.get());
    MyApplication_MembersInjector.injectVpnService(instance, provideVPNServiceAdapterProvider.get());
    return instance;
  }

  /**
   * The AdsService injected here is the same cached object that MyApplication's graph and the
   * child components use, so any state kept inside it is shared across all of them.
   */
  private AppOpenManager injectAppOpenManager(AppOpenManager instance) {
    AppOpenManager_MembersInjector.injectAdsService(instance, adsServiceProvider.get());
    AppOpenManager_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    AppOpenManager_MembersInjector.injectCoroutineScope(instance, provideCoroutineScopeProvider.get());
    AppOpenManager_MembersInjector.injectMainDispatcher(instance, provideMainDispatcherProvider.get());
    AppOpenManager_MembersInjector.injectIoDispatcher(instance, provideIODispatcherProvider.get());
    return instance;
  }

  /**
   * Holds module instances until build(). Every setter rejects null and overwrites what an earlier
   * call stored, so the last call for a given module wins.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private AdsModule adsModule;

    private NetworkModule networkModule;

    private AppModule appModule;

    private AnalyticModule analyticModule;

    private VPNServiceModule vPNServiceModule;

    private DatastoreModule datastoreModule;

    private CoroutineModule coroutineModule;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      // The module is discarded, yet a null argument still throws NullPointerException before the
      // builder is returned.
      Objects.requireNonNull(authModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder subcomponentsModule(SubcomponentsModule subcomponentsModule) {
      Objects.requireNonNull(subcomponentsModule);
      return this;
    }

    /**
     * The only module build() cannot create itself; omitting this call makes build() throw.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Objects.requireNonNull(contextModule);
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Objects.requireNonNull(adsModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Objects.requireNonNull(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    public Builder analyticModule(AnalyticModule analyticModule) {
      this.analyticModule = Objects.requireNonNull(analyticModule);
      return this;
    }

    public Builder vPNServiceModule(VPNServiceModule vPNServiceModule) {
      this.vPNServiceModule = Objects.requireNonNull(vPNServiceModule);
      return this;
    }

    public Builder datastoreModule(DatastoreModule datastoreModule) {
      this.datastoreModule = Objects.requireNonNull(datastoreModule);
      return this;
    }

    public Builder coroutineModule(CoroutineModule coroutineModule) {
      this.coroutineModule = Objects.requireNonNull(coroutineModule);
      return this;
    }

    /**
     * Preconditions.checkBuilderRequirement throws IllegalStateException naming ContextModule when
     * it was never set. Defaults are stored back into the builder, so a second build() reuses the
     * same module objects but yields a new component whose memoized providers create separate
     * instances.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (analyticModule == null) {
        this.analyticModule = new AnalyticModule();
      }
      if (vPNServiceModule == null) {
        this.vPNServiceModule = new VPNServiceModule();
      }
      if (datastoreModule == null) {
        this.datastoreModule = new DatastoreModule();
      }
      if (coroutineModule == null) {
        this.coroutineModule = new CoroutineModule();
      }
      return new DaggerAppComponent(contextModule, adsModule, networkModule, appModule, analyticModule, vPNServiceModule, datastoreModule, coroutineModule);
    }
  }

  /**
   * An inner, non-static class: the component it creates keeps the root's reference and reads the
   * root's provider fields directly.
   */
  public final class PrivacyComponentFactory implements PrivacyComponent.Factory {
    private PrivacyComponentFactory() {}

    @Override
    public PrivacyComponent create() {
      // A fresh CacheModule per create(). Its one static database, and so its DAOs, are still shared
      // between components, or between two create() calls.
      return new PrivacyComponentImpl(new CacheModule());
    }
  }

  public final class LoadingComponentFactory implements LoadingComponent.Factory {
    private LoadingComponentFactory() {}

    @Override
    public LoadingComponent create() {
      // Each create() yields a new component whose providers have empty caches, so its
      // repositories and view models are separate from those of an earlier LoadingComponent.
      return new LoadingComponentImpl(new CacheModule());
    }
  }

  public final class MainActivityComponentFactory implements MainActivityComponent.Factory {
    private MainActivityComponentFactory() {}

    @Override
    public MainActivityComponent create(ActivityCoroutineModule activityCoroutineModuleParam) {
      // Unlike the other three factories, this one takes a module from the caller; passing null
      // throws NullPointerException before any component is built.
      Objects.requireNonNull(activityCoroutineModuleParam);
      return new MainActivityComponentImpl(new CacheModule(), activityCoroutineModuleParam);
    }
  }

  public final class AlwaysNotifyComponentFactory implements AlwaysNotifyComponent.Factory {
    private AlwaysNotifyComponentFactory() {}

    @Override
    public AlwaysNotifyComponent create() {
      return new AlwaysNotifyComponentImpl(new CacheModule());
    }
  }

  /**
   * Minimal child graph: database, settings DAO, settings repository and the privacy view model,
   * each memoized per instance of this component.
   */
  public final class PrivacyComponentImpl implements PrivacyComponent {
    private Provider<AppDatabase> provideDbProvider;

    private Provider<SettingDao> provideSettingDaoProvider;

    private Provider<SettingRepository> settingRepositoryProvider;

    private Provider<PrivacyViewModel> privacyViewModelProvider;

    private PrivacyComponentImpl(CacheModule cacheModuleParam) {

      initialize(cacheModuleParam);

    }

    private void initialize(final CacheModule cacheModuleParam) {
      // The database provider is memoized per component, and every DAO provider below is derived
      // from it.
      this.provideDbProvider = DoubleCheck.provider(CacheModule_ProvideDbFactory.create(cacheModuleParam, provideContextProvider));
      this.provideSettingDaoProvider = DoubleCheck.provider(CacheModule_ProvideSettingDaoFactory.create(cacheModuleParam, provideDbProvider));
      // A separate SettingRepository per component instance: anything it keeps in memory is not
      // visible to another component's copy, while persisted preferences go through the root's
      // shared DataStore.
      this.settingRepositoryProvider = DoubleCheck.provider(SettingRepository_Factory.create(provideSettingDaoProvider, appExecutorsProvider, provideCoroutineScopeProvider, providePreferencesDataStoreProvider));
      // Memoized, so two activities injected through the same component instance receive one view
      // model object.
      this.privacyViewModelProvider = DoubleCheck.provider(PrivacyViewModel_Factory.create(settingRepositoryProvider));
    }

    @Override
    public void inject(PrivacyActivity activity) {
      injectPrivacyActivity(activity);
    }

    /**
     * The log service comes from the root and is shared app-wide; the view model is this
     * component's own.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      PrivacyActivity_MembersInjector.injectLogService(instance, logServiceProvider.get());
      PrivacyActivity_MembersInjector.injectViewModel(instance, privacyViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Covers the loading activity and fragment plus the privacy fragment; all three injected through
   * one instance share its memoized repositories and view models.
   */
  public final class LoadingComponentImpl implements LoadingComponent {
    private Provider<AppDatabase> provideDbProvider;

    private Provider<SettingDao> provideSettingDaoProvider;

    private Provider<SettingRepository> settingRepositoryProvider;

    private Provider<ConfigDao> provideConfigDaoProvider;

    private Provider<SubscriptionDao> provideSubscriptionDaoProvider;

    private Provider<FeatureToggleDao> provideFeatureToggleDaoProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    private Provider<InternetConnectionService> internetConnectionServiceProvider;

    private Provider<LoadingViewModel> loadingViewModelProvider;

    private Provider<PrivacyViewModel> privacyViewModelProvider;

    private LoadingComponentImpl(CacheModule cacheModuleParam) {

      initialize(cacheModuleParam);

    }

    private void initialize(final CacheModule cacheModuleParam) {
      this.provideDbProvider = DoubleCheck.provider(CacheModule_ProvideDbFactory.create(cacheModuleParam, provideContextProvider));
      this.provideSettingDaoProvider = DoubleCheck.provider(CacheModule_ProvideSettingDaoFactory.create(cacheModuleParam, provideDbProvider));
      // The bare name provideCoroutineScopeProvider resolves to the root's field here, since this
      // class declares none of its own.
      this.settingRepositoryProvider = DoubleCheck.provider(SettingRepository_Factory.create(provideSettingDaoProvider, appExecutorsProvider, provideCoroutineScopeProvider, providePreferencesDataStoreProvider));
      this.provideConfigDaoProvider = DoubleCheck.provider(CacheModule_ProvideConfigDaoFactory.create(cacheModuleParam, provideDbProvider));
      this.provideSubscriptionDaoProvider = DoubleCheck.provider(CacheModule_ProvideSubscriptionDaoFactory.create(cacheModuleParam, provideDbProvider));
      this.provideFeatureToggleDaoProvider = DoubleCheck.provider(CacheModule_ProvideFeatureToggleDaoFactory.create(cacheModuleParam, provideDbProvider));
      // ConfigRepository takes eleven providers, three of them DAOs from this component's database
      // and the rest from the root, including the single-thread and IO dispatchers.
      this.configRepositoryProvider = DoubleCheck.provider(ConfigRepository_Factory.create(provideConfigDaoProvider, provideSubscriptionDaoProvider, provideFeatureToggleDaoProvider, appExecutorsProvider, adsServiceProvider, logServiceProvider, provideCoroutineScopeProvider, providePreferencesDataStoreProvider, provideStaticContextProvider, provideSingleThreadDispatcherProvider, provideIODispatcherProvider));
      // Memoized at this level rather than in the root, so each LoadingComponent instance gets its
      // own InternetConnectionService.
      this.internetConnectionServiceProvider = DoubleCheck.provider(InternetConnectionService_Factory.create(provideContextProvider));
      this.loadingViewModelProvider = DoubleCheck.provider(LoadingViewModel_Factory.create(settingRepositoryProvider, configRepositoryProvider, adsServiceProvider, logServiceProvider, appExecutorsProvider, internetConnectionServiceProvider, provideIODispatcherProvider, provideMainDispatcherProvider));
      // A PrivacyFragment injected through this component gets a different PrivacyViewModel from a
      // PrivacyActivity injected through a PrivacyComponent.
      this.privacyViewModelProvider = DoubleCheck.provider(PrivacyViewModel_Factory.create(settingRepositoryProvider));
    }

    @Override
    public void inject(LoadingActivity activity) {
      injectLoadingActivity(activity);
    }

    @Override
    public void inject(LoadingFragment fragment) {
      injectLoadingFragment(fragment);
    }

    @Override
    public void inject(PrivacyFragment fragment) {
      injectPrivacyFragment(fragment);
    }

    /**
     * The activity's SettingRepository and the one inside its LoadingViewModel come from the same
     * memoized provider, so both fields point to one object.
     */
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      LoadingActivity_MembersInjector.injectAdsService(instance, adsServiceProvider.get());
      LoadingActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      LoadingActivity_MembersInjector.injectLogService(instance, logServiceProvider.get());
      LoadingActivity_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
      LoadingActivity_MembersInjector.injectViewModel(instance, loadingViewModelProvider.get());
      LoadingActivity_MembersInjector.injectIoDispatcher(instance, provideIODispatcherProvider.get());
      LoadingActivity_MembersInjector.injectMainDispatcher(instance, provideMainDispatcherProvider.get());
      return instance;
    }

    /**
     * When the activity and fragment are injected through the same component, both receive the
     * same LoadingViewModel.
     */
    private LoadingFragment injectLoadingFragment(LoadingFragment instance) {
      LoadingFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
      LoadingFragment_MembersInjector.injectViewModel(instance, loadingViewModelProvider.get());
      return instance;
    }

    private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
      PrivacyFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
      PrivacyFragment_MembersInjector.injectViewModel(instance, privacyViewModelProvider.get());
      return instance;
    }
  }

  /**
   * The largest child graph, feeding the main activity and eleven fragments; it owns a
   * coroutine-scope field that hides the root field of the same name inside this class.
   */
  public final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<AppDatabase> provideDbProvider;

    private Provider<SettingDao> provideSettingDaoProvider;

    private Provider<SettingRepository> settingRepositoryProvider;

    private Provider<ConfigDao> provideConfigDaoProvider;

    private Provider<SubscriptionDao> provideSubscriptionDaoProvider;

    private Provider<FeatureToggleDao> provideFeatureToggleDaoProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Within this class the bare name means this LifecycleCoroutineScope provider; the root's
     * CoroutineScope provider has to be reached as
     * DaggerAppComponent.this.provideCoroutineScopeProvider.
     */
    private Provider<LifecycleCoroutineScope> provideCoroutineScopeProvider;

    private Provider<BillingService> billingServiceProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<ServerDao> provideServerDaoProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ServerGroupDao> provideServerGroupDaoProvider;

    private Provider<ServerGroupRepository> serverGroupRepositoryProvider;

    private Provider<CurLocationViewModel> curLocationViewModelProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<GetPremiumViewModel> getPremiumViewModelProvider;

    private Provider<SendViewModel> sendViewModelProvider;

    private Provider<ConnectInfoViewModel> connectInfoViewModelProvider;

    private Provider<MessageDao> provideMessageDaoProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<MessagesViewModel> messagesViewModelProvider;

    private MainActivityComponentImpl(CacheModule cacheModuleParam,
        ActivityCoroutineModule activityCoroutineModuleParam) {

      initialize(cacheModuleParam, activityCoroutineModuleParam);

    }

    private void initialize(final CacheModule cacheModuleParam,
        final ActivityCoroutineModule activityCoroutineModuleParam) {
      this.provideDbProvider = DoubleCheck.provider(CacheModule_ProvideDbFactory.create(cacheModuleParam, provideContextProvider));
      this.provideSettingDaoProvider = DoubleCheck.provider(CacheModule_ProvideSettingDaoFactory.create(cacheModuleParam, provideDbProvider));
      // The repositories use the application-wide scope, not the activity scope declared below
      this.settingRepositoryProvider = DoubleCheck.provider(SettingRepository_Factory.create(provideSettingDaoProvider, appExecutorsProvider, DaggerAppComponent.this.provideCoroutineScopeProvider, providePreferencesDataStoreProvider));
      this.provideConfigDaoProvider = DoubleCheck.provider(CacheModule_ProvideConfigDaoFactory.create(cacheModuleParam, provideDbProvider));
      this.provideSubscriptionDaoProvider = DoubleCheck.provider(CacheModule_ProvideSubscriptionDaoFactory.create(cacheModuleParam, provideDbProvider));
      this.provideFeatureToggleDaoProvider = DoubleCheck.provider(CacheModule_ProvideFeatureToggleDaoFactory.create(cacheModuleParam, provideDbProvider));
      this.configRepositoryProvider = DoubleCheck.provider(ConfigRepository_Factory.create(provideConfigDaoProvider, provideSubscriptionDaoProvider, provideFeatureToggleDaoProvider, appExecutorsProvider, adsServiceProvider, logServiceProvider, DaggerAppComponent.this.provideCoroutineScopeProvider, providePreferencesDataStoreProvider, provideStaticContextProvider, provideSingleThreadDispatcherProvider, provideIODispatcherProvider));
      // Unmemoized, so each get() asks the activity module again. It is assigned here, after the
      // two repository lines that name the root scope explicitly, and before the BillingService
      // line that captures it; moving it below that line would pass null.
      this.provideCoroutineScopeProvider = ActivityCoroutineModule_ProvideCoroutineScopeFactory.create(activityCoroutineModuleParam);
      // BillingService is memoized per component and receives the activity scope, so each
      // MainActivityComponent instance builds its own billing service bound to its own module's
      // scope.
      this.billingServiceProvider = DoubleCheck.provider(BillingService_Factory.create(provideContextProvider, settingRepositoryProvider, provideWebserviceRetrierProvider, adsServiceProvider, limitDialogServiceProvider, provideIODispatcherProvider, provideNetworkDispatcherProvider, provideCoroutineScopeProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(CacheModule_ProvideLocationDaoFactory.create(cacheModuleParam, provideDbProvider));
      this.provideServerDaoProvider = DoubleCheck.provider(CacheModule_ProvideServerDaoFactory.create(cacheModuleParam, provideDbProvider));
      // The location repository combines the root webservice with two DAOs from this component's
      // database.
      this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(provideWebserviceRetrierProvider, provideLocationDaoProvider, provideServerDaoProvider, appExecutorsProvider));
      // HomeViewModel also gets the activity scope through the bare field name, alongside the
      // root's VPN adapter and AdsService.
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(provideVPNServiceAdapterProvider, billingServiceProvider, adsServiceProvider, locationRepositoryProvider, logServiceProvider, provideCoroutineScopeProvider));
      this.provideServerGroupDaoProvider = DoubleCheck.provider(CacheModule_ProvideServerGroupDaoFactory.create(cacheModuleParam, provideDbProvider));
      // One ServerGroupRepository per component, shared by the current-location, locations and
      // connect-info view models below.
      this.serverGroupRepositoryProvider = DoubleCheck.provider(ServerGroupRepository_Factory.create(provideWebserviceRetrierProvider, provideServerGroupDaoProvider, appExecutorsProvider, provideStaticContextProvider));
      this.curLocationViewModelProvider = DoubleCheck.provider(CurLocationViewModel_Factory.create(serverGroupRepositoryProvider, provideIODispatcherProvider, settingRepositoryProvider, provideStaticContextProvider));
      this.locationsViewModelProvider = DoubleCheck.provider(LocationsViewModel_Factory.create(serverGroupRepositoryProvider, settingRepositoryProvider, billingServiceProvider, logServiceProvider, provideNetworkDispatcherProvider, provideStaticContextProvider));
      this.getPremiumViewModelProvider = DoubleCheck.provider(GetPremiumViewModel_Factory.create(configRepositoryProvider, billingServiceProvider, provideContextProvider, logServiceProvider, provideIODispatcherProvider, provideMainDispatcherProvider, provideNetworkDispatcherProvider));
      // Needs only the webservice, so it carries no database or dispatcher dependency.
      this.sendViewModelProvider = DoubleCheck.provider(SendViewModel_Factory.create(provideWebserviceRetrierProvider));
      this.connectInfoViewModelProvider = DoubleCheck.provider(ConnectInfoViewModel_Factory.create(adsServiceProvider, provideVPNServiceAdapterProvider, serverGroupRepositoryProvider, settingRepositoryProvider, provideIODispatcherProvider, provideStaticContextProvider));
      this.provideMessageDaoProvider = DoubleCheck.provider(CacheModule_ProvideMessageDaoFactory.create(cacheModuleParam, provideDbProvider));
      // The message DAO is assigned just above because the repository's factory captures it here.
      this.messageRepositoryProvider = DoubleCheck.provider(MessageRepository_Factory.create(provideWebserviceRetrierProvider, provideMessageDaoProvider, appExecutorsProvider));
      this.messagesViewModelProvider = DoubleCheck.provider(MessagesViewModel_Factory.create(messageRepositoryProvider, appExecutorsProvider, logServiceProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(GetPremiumFragment fragment) {
      injectGetPremiumFragment(fragment);
    }

    @Override
    public void inject(PremiumSwitchButtonFragment fragment) {
      injectPremiumSwitchButtonFragment(fragment);
    }

    @Override
    public void inject(ConnectInfoFragment fragment) {
      injectConnectInfoFragment(fragment);
    }

    @Override
    public void inject(CurLocationFragment fragment) {
      injectCurLocationFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(HomeConnectedFragment fragment) {
      injectHomeConnectedFragment(fragment);
    }

    @Override
    public void inject(LocationFragment fragment) {
      injectLocationFragment(fragment);
    }

    @Override
    public void inject(AppsFragment fragment) {
      injectAppsFragment(fragment);
    }

    @Override
    public void inject(SendFragment fragment) {
      injectSendFragment(fragment);
    }

    @Override
    public void inject(MessagesFragment fragment) {
      injectMessagesFragment(fragment);
    }

    @Override
    public void inject(RateUsFragment fragment) {
      injectRateUsFragment(fragment);
    }

    /**
     * The VPN adapter and AdsService are the root's shared objects, the same ones MyApplication
     * holds; the two repositories are this component's own instances.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectVpnService(instance, provideVPNServiceAdapterProvider.get());
      MainActivity_MembersInjector.injectAdsService(instance, adsServiceProvider.get());
      MainActivity_MembersInjector.injectLogService(instance, logServiceProvider.get());
      MainActivity_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
      MainActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
      MainActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      MainActivity_MembersInjector.injectConfigDatastoreRepository(instance, configDatastoreRepositoryProvider.get());
      MainActivity_MembersInjector.injectIoDispatcher(instance, provideIODispatcherProvider.get());
      MainActivity_MembersInjector.injectMainDispatcher(instance, provideMainDispatcherProvider.get());
      return instance;
    }

    private GetPremiumFragment injectGetPremiumFragment(GetPremiumFragment instance) {
      GetPremiumFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
      GetPremiumFragment_MembersInjector.injectGetPremiumViewModel(instance, getPremiumViewModelProvider.get());
      return instance;
    }

    private PremiumSwitchButtonFragment injectPremiumSwitchButtonFragment(
        PremiumSwitchButtonFragment instance) {
      // Shares the GetPremiumViewModel with GetPremiumFragment when both are injected through one
      // component instance.
      PremiumSwitchButtonFragment_MembersInjector.injectViewModel(instance, getPremiumViewModelProvider.get());
      return instance;
    }

    private ConnectInfoFragment injectConnectInfoFragment(ConnectInfoFragment instance) {
      ConnectInfoFragment_MembersInjector.injectViewModel(instance, connectInfoViewModelProvider.get());
      return instance;
    }

    private CurLocationFragment injectCurLocationFragment(CurLocationFragment instance) {
      CurLocationFragment_MembersInjector.injectCurLocationViewModel(instance, curLocationViewModelProvider.get());
      // The fragment's SettingRepository is the same object the CurLocationViewModel received at
      // construction.
      CurLocationFragment_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
      HomeFragment_MembersInjector.injectViewModel(instance, homeViewModelProvider.get());
      HomeFragment_MembersInjector.injectVpnService(instance, provideVPNServiceAdapterProvider.get());
      HomeFragment_MembersInjector.injectAdsService(instance, adsServiceProvider.get());
      // The only injection that receives the default dispatcher directly.
      HomeFragment_MembersInjector.injectDefaultDispatcher(instance, provideDefaultDispatcherProvider.get());
      HomeFragment_MembersInjector.injectIoDispatcher(instance, provideIODispatcherProvider.get());
      return instance;
    }

    private HomeConnectedFragment injectHomeConnectedFragment(HomeConnectedFragment instance) {
      // Receives the same HomeViewModel object as HomeFragment in this component.
      HomeConnectedFragment_MembersInjector.injectViewModel(instance, homeViewModelProvider.get());
      return instance;
    }

    private LocationFragment injectLocationFragment(LocationFragment instance) {
      LocationFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
      LocationFragment_MembersInjector.injectVpnService(instance, provideVPNServiceAdapterProvider.get());
      LocationFragment_MembersInjector.injectViewModel(instance, locationsViewModelProvider.get());
      return instance;
    }

    /**
     * Gets only root services; no view model or repository from this component is built for it.
     */
    private AppsFragment injectAppsFragment(AppsFragment instance) {
      AppsFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      AppsFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
      return instance;
    }

    private SendFragment injectSendFragment(SendFragment instance) {
      SendFragment_MembersInjector.injectSendViewModel(instance, sendViewModelProvider.get());
      return instance;
    }

    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      MessagesFragment_MembersInjector.injectViewModel(instance, messagesViewModelProvider.get());
      return instance;
    }

    private RateUsFragment injectRateUsFragment(RateUsFragment instance) {
      // The same ConfigRepository object that MainActivity receives through this component.
      RateUsFragment_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
      RateUsFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
      RateUsFragment_MembersInjector.injectIoDispatcher(instance, provideIODispatcherProvider.get());
      RateUsFragment_MembersInjector.injectMainDispatcher(instance, provideMainDispatcherProvider.get());
      return instance;
    }
  }

  /**
   * Carries only the config chain: database, three DAOs and ConfigRepository, with no settings
   * repository.
   */
  public final class AlwaysNotifyComponentImpl implements AlwaysNotifyComponent {
    private Provider<AppDatabase> provideDbProvider;

    private Provider<ConfigDao> provideConfigDaoProvider;

    private Provider<SubscriptionDao> provideSubscriptionDaoProvider;

    private Provider<FeatureToggleDao> provideFeatureToggleDaoProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    private AlwaysNotifyComponentImpl(CacheModule cacheModuleParam) {

      initialize(cacheModuleParam);

    }

    private void initialize(final CacheModule cacheModuleParam) {
      this.provideDbProvider = DoubleCheck.provider(CacheModule_ProvideDbFactory.create(cacheModuleParam, provideContextProvider));
      this.provideConfigDaoProvider = DoubleCheck.provider(CacheModule_ProvideConfigDaoFactory.create(cacheModuleParam, provideDbProvider));
      this.provideSubscriptionDaoProvider = DoubleCheck.provider(CacheModule_ProvideSubscriptionDaoFactory.create(cacheModuleParam, provideDbProvider));
      this.provideFeatureToggleDaoProvider = DoubleCheck.provider(CacheModule_ProvideFeatureToggleDaoFactory.create(cacheModuleParam, provideDbProvider));
      // With no scope field of its own, the bare provideCoroutineScopeProvider is the root's
      // application-wide scope.
      this.configRepositoryProvider = DoubleCheck.provider(ConfigRepository_Factory.create(provideConfigDaoProvider, provideSubscriptionDaoProvider, provideFeatureToggleDaoProvider, appExecutorsProvider, adsServiceProvider, logServiceProvider, provideCoroutineScopeProvider, providePreferencesDataStoreProvider, provideStaticContextProvider, provideSingleThreadDispatcherProvider, provideIODispatcherProvider));
    }

    @Override
    public void inject(AlwaysNotifyService service) {
      injectAlwaysNotifyService(service);
    }

    private AlwaysNotifyService injectAlwaysNotifyService(AlwaysNotifyService instance) {
      AlwaysNotifyService_MembersInjector.injectVpnService(instance, provideVPNServiceAdapterProvider.get());
      AlwaysNotifyService_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
      // The service receives the root's application scope, not a lifecycle scope.
      AlwaysNotifyService_MembersInjector.injectCoroutineScope(instance, provideCoroutineScopeProvider.get());
      return instance;
    }
  }
}
