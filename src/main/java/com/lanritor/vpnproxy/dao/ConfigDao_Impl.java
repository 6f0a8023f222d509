/*
 * Backs ConfigDao with SQL against the Config table through the database object given to the
 * constructor. The constructor builds three reusable pieces: an insertion adapter whose bind
 * copies a Config's twenty fields into the INSERT OR REPLACE placeholders, and two prepared
 * statements for deleting one id or every row. save, delete and deleteAll first assert they are
 * not inside a suspending transaction, then wrap their write in a begin, mark-successful, end
 * sequence. load instead builds a one-parameter SELECT and passes a Callable that maps the first
 * cursor row back into a Config, together with the caller's Continuation, to z.d_2.j.
 */
package com.lanritor.vpnproxy.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;

import com.lanritor.vpnproxy.entities.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.dispatch.c0;
import app.dispatch.e0_2;
import app.dispatch.i0_2;
import app.dispatch.j;

import q1.b_2;
import q1.c_2;

import r1.e_2;

public final class ConfigDao_Impl implements ConfigDao {
    /**
     * Database handle shared by every statement and transaction below; all four operations go
     * through it.
     */
    private final c0 __db;
    private final j<Config> __insertionAdapterOfConfig;
    private final i0_2 __preparedStmtOfDelete;
    private final i0_2 __preparedStmtOfDeleteAll;

    public ConfigDao_Impl(c0 __db) {
        this.__db = __db;
        this.__insertionAdapterOfConfig = new j<Config>(__db) {
            public String createQuery() {
                // Column order here fixes the placeholder numbers used in bind: id is 1, endpoint1
                // to endpoint4 are 2 to 5, and enable_wireguard is 20. With OR REPLACE, a row that
                // clashes on a unique key replaces the old one instead of failing.
                return "INSERT OR REPLACE INTO `Config` (`id`,`endpoint1`,`endpoint2`,`endpoint3`,`endpoint4`,`rate_dialog_counter`,`timeout_start_ads`,`timeout_connect_ads`,`timeout_disconnect_ads`,`gdrp_enabled`,`banner`,`start_ads_enabled`,`connect_ads_enabled`,`disconnect_ads_enabled`,`page_ads_enabled`,`vpn_certificate`,`connect_duration_limited`,`connect_duration_limit_short`,`connect_duration_limit_long`,`enable_wireguard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(e_2 statement, Config value) {
                // Int fields such as id and the three ad timeouts are widened to long before
                // binding, so no value is lost.
                statement.Y3(1, (long) value.getId());
                // Each nullable string takes one of two calls: h2 on its position when null, n1
                // with the value otherwise; the same pattern covers endpoint1 to endpoint4 and
                // vpn_certificate at 16.
                if (value.getEndpoint1() == null) {
                    statement.h2(2);
                } else {
                    statement.n1(2, value.getEndpoint1());
                }
                if (value.getEndpoint2() == null) {
                    statement.h2(3);
                } else {
                    statement.n1(3, value.getEndpoint2());
                }
                if (value.getEndpoint3() == null) {
                    statement.h2(4);
                } else {
                    statement.n1(4, value.getEndpoint3());
                }
                if (value.getEndpoint4() == null) {
                    statement.h2(5);
                } else {
                    statement.n1(5, value.getEndpoint4());
                }
                statement.Y3(6, (long) value.getRateDialogCounter());
                statement.Y3(7, (long) value.getTimeoutStartAds());
                statement.Y3(8, (long) value.getTimeoutConnectAds());
                statement.Y3(9, (long) value.getTimeoutDisconnectAds());
                // Booleans are stored as integers, true as 1 and false as 0, so gdrp_enabled true
                // puts 1 at position 10; load reverses this with a nonzero test.
                statement.Y3(10, value.getGdrpEnabled() ? 1 : 0);
                statement.Y3(11, value.getBanner() ? 1 : 0);
                statement.Y3(12, value.getStartAdsEnabled() ? 1 : 0);
                statement.Y3(13, value.getConnectAdsEnabled() ? 1 : 0);
                statement.Y3(14, value.getDisconnectAdsEnabled() ? 1 : 0);
                statement.Y3(15, value.getPageAdsEnabled() ? 1 : 0);
                if (value.getVpnCertificate() == null) {
                    statement.h2(16);
                } else {
                    statement.n1(16, value.getVpnCertificate());
                }
                statement.Y3(17, value.getConnectDurationLimited() ? 1 : 0);
                // The two duration limits are ints widened to long like the other counters.
                statement.Y3(18, (long) value.getConnectDurationLimitShort());
                statement.Y3(19, (long) value.getConnectDurationLimitLong());
                statement.Y3(20, value.getEnableWireguard() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDelete = new i0_2(__db) {
            public String createQuery() {
                return "DELETE FROM Config WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new i0_2(__db) {
            public String createQuery() {
                return "DELETE FROM Config";
            }
        };
    }

    /**
     * No type converters are needed because every Config field binds directly as an integer or a
     * string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns whatever insertAndReturnId reports. setTransactionSuccessful is reached only when
     * the insert returns normally, while endTransaction runs in finally either way, so an
     * exception still ends the transaction before propagating.
     */
    public long save(Config obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfConfig.insertAndReturnId(obj);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    public Object load(int id, Continuation<? super Config> $completion) {
        // The count 1 matches the single placeholder, which receives the id at position 1.
        final e0_2 _statement = e0_2.a("SELECT * FROM Config WHERE `id` = ?", 1);
        _statement.Y3(1, (long) id);
        // A fresh CancellationSignal is created per call and passed with the Callable and
        // Continuation; the query itself runs inside call, not here.
        return z.d_2.j(this.__db, false, new CancellationSignal(), new Callable<Config>() {
            public Config call() throws Exception {
                Config _result = null;
                Cursor _cursor = c_2.b(ConfigDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the mapping does not depend on the order
                    // in which SELECT * returns them.
                    int _cursorIndexOfId = b_2.b(_cursor, "id");
                    int _cursorIndexOfEndpoint1 = b_2.b(_cursor, "endpoint1");
                    int _cursorIndexOfEndpoint2 = b_2.b(_cursor, "endpoint2");
                    int _cursorIndexOfEndpoint3 = b_2.b(_cursor, "endpoint3");
                    int _cursorIndexOfEndpoint4 = b_2.b(_cursor, "endpoint4");
                    int _cursorIndexOfRateDialogCounter = b_2.b(_cursor, "rate_dialog_counter");
                    int _cursorIndexOfTimeoutStartAds = b_2.b(_cursor, "timeout_start_ads");
                    int _cursorIndexOfTimeoutConnectAds = b_2.b(_cursor, "timeout_connect_ads");
                    int _cursorIndexOfTimeoutDisconnectAds = b_2.b(_cursor, "timeout_disconnect_ads");
                    int _cursorIndexOfGdrpEnabled = b_2.b(_cursor, "gdrp_enabled");
                    int _cursorIndexOfBanner = b_2.b(_cursor, "banner");
                    int _cursorIndexOfStartAdsEnabled = b_2.b(_cursor, "start_ads_enabled");
                    int _cursorIndexOfConnectAdsEnabled = b_2.b(_cursor, "connect_ads_enabled");
                    int _cursorIndexOfDisconnectAdsEnabled = b_2.b(_cursor, "disconnect_ads_enabled");
                    int _cursorIndexOfPageAdsEnabled = b_2.b(_cursor, "page_ads_enabled");
                    int _cursorIndexOfVpnCertificate = b_2.b(_cursor, "vpn_certificate");
                    int _cursorIndexOfConnectDurationLimited = b_2.b(_cursor, "connect_duration_limited");
                    int _cursorIndexOfConnectDurationLimitShort = b_2.b(_cursor, "connect_duration_limit_short");
                    int _cursorIndexOfConnectDurationLimitLong = b_2.b(_cursor, "connect_duration_limit_long");
                    int _cursorIndexOfEnableWireguard = b_2.b(_cursor, "enable_wireguard");
                    // Only the first row is read; when no row matches, moveToFirst fails and call
                    // returns the initial null.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // Nullable strings are read with getString only after isNull is checked,
                        // so SQL NULL becomes a Java null.
                        String _tmpEndpoint1 = _cursor.isNull(_cursorIndexOfEndpoint1) ? null : _cursor.getString(_cursorIndexOfEndpoint1);
                        String _tmpEndpoint2 = _cursor.isNull(_cursorIndexOfEndpoint2) ? null : _cursor.getString(_cursorIndexOfEndpoint2);
                        String _tmpEndpoint3 = _cursor.isNull(_cursorIndexOfEndpoint3) ? null : _cursor.getString(_cursorIndexOfEndpoint3);
                        String _tmpEndpoint4 = _cursor.isNull(_cursorIndexOfEndpoint4) ? null : _cursor.getString(_cursorIndexOfEndpoint4);
                        int _tmpRateDialogCounter = _cursor.getInt(_cursorIndexOfRateDialogCounter);
                        int _tmpTimeoutStartAds = _cursor.getInt(_cursorIndexOfTimeoutStartAds);
                        int _tmpTimeoutConnectAds = _cursor.getInt(_cursorIndexOfTimeoutConnectAds);
                        int _tmpTimeoutDisconnectAds = _cursor.getInt(_cursorIndexOfTimeoutDisconnectAds);
                        // Any nonzero stored integer reads as true, so a stored 2 becomes true and
                        // 0 becomes false.
                        boolean _tmpGdrpEnabled = _cursor.getInt(_cursorIndexOfGdrpEnabled) != 0;
                        boolean _tmpBanner = _cursor.getInt(_cursorIndexOfBanner) != 0;
                        boolean _tmpStartAdsEnabled = _cursor.getInt(_cursorIndexOfStartAdsEnabled) != 0;
                        boolean _tmpConnectAdsEnabled = _cursor.getInt(_cursorIndexOfConnectAdsEnabled) != 0;
                        boolean _tmpDisconnectAdsEnabled = _cursor.getInt(_cursorIndexOfDisconnectAdsEnabled) != 0;
                        boolean _tmpPageAdsEnabled = _cursor.getInt(_cursorIndexOfPageAdsEnabled) != 0;
                        String _tmpVpnCertificate = _cursor.isNull(_cursorIndexOfVpnCertificate) ? null : _cursor.getString(_cursorIndexOfVpnCertificate);
                        boolean _tmpConnectDurationLimited = _cursor.getInt(_cursorIndexOfConnectDurationLimited) != 0;
                        int _tmpConnectDurationLimitShort = _cursor.getInt(_cursorIndexOfConnectDurationLimitShort);
                        int _tmpConnectDurationLimitLong = _cursor.getInt(_cursorIndexOfConnectDurationLimitLong);
                        // Arguments follow the same order as the INSERT columns, with
                        // enable_wireguard read inline as the last one.
                        _result = new Config(_tmpId, _tmpEndpoint1, _tmpEndpoint2, _tmpEndpoint3, _tmpEndpoint4, _tmpRateDialogCounter, _tmpTimeoutStartAds, _tmpTimeoutConnectAds, _tmpTimeoutDisconnectAds, _tmpGdrpEnabled, _tmpBanner, _tmpStartAdsEnabled, _tmpConnectAdsEnabled, _tmpDisconnectAdsEnabled, _tmpPageAdsEnabled, _tmpVpnCertificate, _tmpConnectDurationLimited, _tmpConnectDurationLimitShort, _tmpConnectDurationLimitLong, _cursor.getInt(_cursorIndexOfEnableWireguard) != 0);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.b();
                }
            }
        }, $completion);
    }

    public void delete(int id) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts and released only in finally after
        // endTransaction, so it is returned even if P1 throws.
        e_2 _stmt = this.__preparedStmtOfDelete.acquire();
        _stmt.Y3(1, (long) id);
        this.__db.beginTransaction();
        try {
            _stmt.P1();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Same acquire, transaction and release order as delete, with no parameter to bind.
     */
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        e_2 _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.P1();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
