/*
 * Shows an ongoing notification that prompts the user to secure their wifi, and runs the service
 * in the foreground, but only while a feature toggle is enabled and the VPN reports the
 * disconnected state. onCreate injects the dependencies and starts two collectors on the injected
 * scope: one follows the VPN state and one follows feature toggle 1. Each collector updates its
 * own flag and then calls showNotification, which either posts the notification and calls
 * startForeground, or calls stopForeground. The two flags are shared by both collectors, and
 * onDestroy cancels both jobs.
 */
package com.lanritor.vpnproxy.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.MyApplication
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.di.AlwaysNotifyComponent
import com.lanritor.vpnproxy.repositories.ConfigRepository
import com.lanritor.vpnproxy.ui.home.HomeFragment
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AlwaysNotifyService : Service() {
    /**
     * Serves as the channel ID, and its hashCode is the notification ID, so each call replaces the
     * same notification instead of stacking new ones.
     */
    private val NOTIFICATION_CHANNEL_ID = "vpn-service-info"

    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var vpnService: VPNServiceInterface
    @Inject
    lateinit var coroutineScope: CoroutineScope
    lateinit var alwaysNotifyComponent: AlwaysNotifyComponent
    private var disposer: Job? = null
    private var disposer2: Job? = null
    /**
     * Starts false, so nothing is shown until the toggle flow emits an enabled toggle.
     */
    var isEnabled = false
    /**
     * Starts true, so an enabled toggle arriving before the first VPN state is enough to show the
     * notification.
     */
    private var isDisconnected = true


    /**
     * Synchronized because the two collectors and onStartCommand may call this from different
     * threads, and the flags are read while building and posting.
     */
    @Synchronized
    private fun showNotification() {
        // Both conditions must hold; otherwise the else branch calls stopForeground(true), which
        // also removes the notification.
        if (isEnabled && isDisconnected) {
            if (Build.VERSION.SDK_INT >= 26) {
                // Registering a channel with an existing ID is allowed on Android, so calling this
                // on every show is harmless.
                createNotificationChannel()
            }
            val channelId = NOTIFICATION_CHANNEL_ID
            val notificationManager = NotificationManagerCompat.from(this)
            val builder = if (Build.VERSION.SDK_INT >= 26) {
                Notification.Builder(this, channelId)
            } else {
                Notification.Builder(this)
            }
            val priority = if (isDisconnected) {
                Notification.PRIORITY_DEFAULT
            } else {
                Notification.PRIORITY_MIN
            }
            builder.setStyle(Notification.InboxStyle())
            builder.setContentTitle(getString((if (isDisconnected) R.string.m_secure_your_wifi else R.string.m_secured_wifi)))
            builder.setOnlyAlertOnce(true)
            builder.setOngoing(true)
            if (Build.VERSION.SDK_INT >= 23) {
                // From API 23 the small icon is passed as an Icon built from the decoded bitmap;
                // older builders take the resource ID.
                builder.setSmallIcon(Icon.createWithBitmap(BitmapFactory.decodeResource(resources, R.drawable.notify_icon)))
            } else {
                builder.setSmallIcon(R.drawable.notify_icon)
            }
            builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher))
            val notifyIntent = Intent(applicationContext, MainActivity::class.java)
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            var flags = 0
            // From API 23 the PendingIntent is made immutable; earlier versions get no extra
            // flags, and request code 0 is used in both cases.
            if (Build.VERSION.SDK_INT >= 23) {
                flags = flags or PendingIntent.FLAG_IMMUTABLE
            }
            val pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, flags)
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            builder.setContentIntent(pendingIntent)
            // Non-default priority is applied through reflection; failures are only logged
            if (priority != Notification.PRIORITY_DEFAULT) {
                try {
                    val ncb = builder.javaClass
                    ncb.getMethod("setPriority", Int::class.javaPrimitiveType)
                        .invoke(builder, priority)
                    ncb.getMethod("setUsesChronometer", Boolean::class.javaPrimitiveType)
                        .invoke(builder, true)
                } catch (e: NoSuchMethodException) {
                    FirebaseCrashlytics.getInstance().log("event_code_25019")
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: IllegalArgumentException) {
                    FirebaseCrashlytics.getInstance().log("event_code_25020")
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: InvocationTargetException) {
                    FirebaseCrashlytics.getInstance().log("event_code_25023")
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: IllegalAccessException) {
                    FirebaseCrashlytics.getInstance().log("event_code_25024")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            if (Build.VERSION.SDK_INT >= 21) {
                builder.setCategory(Notification.CATEGORY_SERVICE)
                builder.setLocalOnly(true)
            }
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId(channelId)
            }
            val n = builder.build()
            // The hash of a constant string is the same on every call, so notify and
            // startForeground refer to one notification.
            val id = channelId.hashCode()
            notificationManager.notify(id, n)

            startForeground(id, n)
        } else {
            stopForeground(true)
        }
    }

    override fun onCreate() {
        // Must run before inject, and injection must finish before the collectors start, because
        // the lateinit fields are read right after.
        alwaysNotifyComponent = (this.applicationContext as MyApplication).appComponent.alwaysNotifyComponent().create()
        alwaysNotifyComponent.inject(this)
        disposer = vpnService.state.onEach {
            // Only the exact disconnected state counts; any other state hides the notification.
            isDisconnected = it == HomeFragment.ConnectionState.disconnected
            showNotification()
        }.flowOn(Dispatchers.IO).launchIn(coroutineScope)
        disposer2 = coroutineScope.launch {
            configRepository.getFeatureToggles(1L)
                .collect {
                    // A null toggle or one with enabled false both give false.
                    isEnabled = it?.enabled == true
                    showNotification()
                }
        }
    }

    private fun createNotificationChannel() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val name = getString(R.string.channel_name_background)
        val description = getString(R.string.channel_description_background)
        // IMPORTANCE_MIN keeps the channel's notifications quiet and low in the shade.
        val importance = NotificationManager.IMPORTANCE_MIN
        val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
        mChannel.description = description
        mChannel.enableLights(false)
        mChannel.lightColor = Color.DKGRAY
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * The service does not support binding, so it returns null.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Cancelling both jobs stops further showNotification calls after the service is
        // destroyed.
        disposer?.cancel()
        disposer = null
        disposer2?.cancel()
        disposer2 = null
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        // START_STICKY asks the system to restart the service after it is killed, and this method
        // then shows the notification again from the current flags.
        return START_STICKY
    }
}
