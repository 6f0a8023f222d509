/*
 * Declares the app's database as an abstract subclass of c0 with one abstract accessor for each of
 * eight DAO types. A concrete subclass has to supply the bodies of these methods.
 */
package com.lanritor.vpnproxy.services;

import com.lanritor.vpnproxy.dao.ConfigDao;
import com.lanritor.vpnproxy.dao.FeatureToggleDao;
import com.lanritor.vpnproxy.dao.LocationDao;
import com.lanritor.vpnproxy.dao.MessageDao;
import com.lanritor.vpnproxy.dao.ServerDao;
import com.lanritor.vpnproxy.dao.ServerGroupDao;
import com.lanritor.vpnproxy.dao.SettingDao;
import com.lanritor.vpnproxy.dao.SubscriptionDao;

import app.dispatch.c0;

/** Database exposing the app's DAOs. */
public abstract class AppDatabase extends c0 {
    public abstract ConfigDao configDao();

    public abstract FeatureToggleDao featureToggleDao();

    public abstract LocationDao locationDao();

    public abstract MessageDao messageDao();

    public abstract ServerDao serverDao();

    public abstract ServerGroupDao serverGroupDao();

    public abstract SettingDao settingDao();

    public abstract SubscriptionDao subscriptionDao();
}
