/*
 * Shows time-limit dialogs that offer extra connection time for watching a rewarded ad. Both
 * dialog methods read the limit flag and the short and long durations from the config repository.
 * They return quietly when the limit is off, either duration is not positive, or ads are disabled;
 * otherwise they build and show an AlertDialog on the main dispatcher. The reward button shows a
 * progress bar and plays the ad, and on success passes the long duration to the caller's
 * extendLimit and toasts the total it returns. The ads-disabled flag is loaded from shared
 * preferences once at construction and can later be replaced through updateAdsDisableState.
 */
package com.lanritor.vpnproxy.services

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.utils.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LimitDialogService constructor(

    context: Context,
    private val logService: LogService,
    private val configRepository: ConfigDatastoreRepository,
    private val adsService: AdsService,
    private val coroutineScope: CoroutineScope,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) {
    /**
     * Gates both dialogs; while true, neither dialog is built.
     */
    private var isDisableAds = false

    init {
        // Read only once here; later changes reach this class only through updateAdsDisableState.
        val defaultSharedPreferences = context.getSharedPreferences(
            adsService.SHARED_PREFERENCE_KEY,
            Context.MODE_PRIVATE
        )
        isDisableAds = defaultSharedPreferences.getBoolean(SettingKeys.ADS_DISABLED, false)
    }

    /**
     * Suspends for three config reads, then posts the dialog to coroutineScope and returns, so
     * callers cannot await the user's choice.
     */
    suspend fun showLimitExtendDialog(activity: Activity, extendLimit: (addMinutes: Int) -> Int){
        ServiceUtils.logAnalyticEvent(logService, "show_limit_extend_dialog_start")
        val limitIsEnable = configRepository.connectDurationLimited().first()
        val minDuration = configRepository.connectDurationLimitShort().first()
        val maxDuration = configRepository.connectDurationLimitLong().first()
        // Any of these conditions ends the call with no dialog and no further analytics event.
        if (!limitIsEnable || minDuration <= 0 || maxDuration <= 0 || isDisableAds ) return;
        coroutineScope.launch(mainDispatcher){
            // The cast requires a MainActivity, whose progress bar helpers are used below, and
            // throws inside the launched coroutine otherwise. Showing is skipped when the activity
            // is below STARTED, for example if it went to the background between the config reads
            // and this dispatch.
            if (!(activity as MainActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@launch
            val dialogBuilder = AlertDialog.Builder(activity)

            dialogBuilder.setTitle(activity.getString(R.string.m_show_extend_limit_dialog_title))
            // The message names both durations; a short value of 60 and a long value of 1440
            // format as "1 hour" and "1 day".
            dialogBuilder.setMessage(
                activity.getString(
                    R.string.m_show_extend_limit_dialog_body,
                    durationToText(minDuration),
                    durationToText(maxDuration)
                )
            )
            dialogBuilder.setPositiveButton(
                activity.getString(R.string.ok)
            ) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                ServiceUtils.logAnalyticEvent(logService, "show_limit_extend_dialog_click_ok")
            }
            dialogBuilder.setNegativeButton(
                activity.getString(R.string.m_extend_limit_more_time, durationToText(maxDuration))
            ) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                ServiceUtils.logAnalyticEvent(logService, "show_limit_extend_dialog_click_reward")
                activity.showProgressbar()
                // The callback gets a success flag, and only on success is extendLimit called with
                // the long duration. Its return value is taken as total minutes for the toast, and
                // the progress bar is hidden in both branches.
                adsService.showRewardedAd(activity).subscribe({success: Boolean ->
                    val toast = if (success) {
                        val totalMinutes = extendLimit(maxDuration)
                        Toast.makeText(activity, "You have %s".format(durationToText(totalMinutes)), Toast.LENGTH_LONG)
                    }else{
                        Toast.makeText(activity, "Somethink wrong", Toast.LENGTH_SHORT)
                    }
                    toast.show()
                    activity.hideProgressbar()
                })
            }
            dialogBuilder.setIcon(R.mipmap.ic_launcher)

            val alertDialog = dialogBuilder.create()

            // Back press and an outside touch both close the dialog without any analytics event,
            // since the cancel and dismiss listeners are null.
            alertDialog.setCancelable(true)
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.setOnCancelListener(null)
            alertDialog.setOnDismissListener(null)
            alertDialog.show()
            ServiceUtils.logAnalyticEvent(logService, "show_limit_extend_dialog_shown")
        }
    }

    /**
     * Turns minutes into the single largest nonzero unit and drops the remainder: 1500 gives "1
     * day", 90 gives "1 hour", 45 gives "45 minute". The unit word is singular for every count,
     * and zero or negative input ends at "0 minute".
     */
    fun durationToText(duration: Int): String{
        val days = duration/(24*60)
        // Hours within the current day, so 1500 minutes gives 25 % 24 = 1.
        val hours = duration/(60)%24
        val minutes = duration%60
        return when{
            days == 1 -> "%d day".format(days)
            days > 1  -> "%d day".format(days)
            hours == 1 -> "%d hour".format(hours)
            hours > 1 -> "%d hour".format(hours)
            minutes == 1 -> "%d minute".format(minutes)
            minutes > 1 -> "%d minute".format(minutes)
            else -> "0 minute"
        }
    }

    suspend fun showLimitExtendedDialog(activity: Activity, extendLimit: (addMinutes: Int) -> Int){
        // Called with zero before any check, so the callback runs even when no dialog appears; its
        // result is discarded.
        extendLimit(0)
        ServiceUtils.logAnalyticEvent(logService, "show_limit_extended_dialog_start")
        val limitIsEnable = configRepository.connectDurationLimited().first()
        val minDuration = configRepository.connectDurationLimitShort().first()
        val maxDuration = configRepository.connectDurationLimitLong().first()
        if (!limitIsEnable || minDuration <= 0 || maxDuration <= 0 || isDisableAds ) return;
        coroutineScope.launch(mainDispatcher){
            if (!(activity as MainActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@launch
            val dialogBuilder = AlertDialog.Builder(activity)

            dialogBuilder.setTitle(activity.getString(R.string.m_extend_limit_dialog_title))
            dialogBuilder.setMessage(
                activity.getString(R.string.m_extend_limit_dialog_body)
            )
            dialogBuilder.setPositiveButton(activity.getString(R.string.ok)) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                ServiceUtils.logAnalyticEvent(logService, "show_limit_extended_dialog_click_ok")
            }
            dialogBuilder.setNegativeButton(
                activity.getString(R.string.m_extend_limit_more_time, durationToText(maxDuration))
            ) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                ServiceUtils.logAnalyticEvent(logService, "show_limit_extended_dialog_click_rewarded")

                activity.showProgressbar()
                // The ad starts from a new coroutine on the main dispatcher, so it begins after
                // this click handler returns, unlike the first dialog, which starts it directly.
                coroutineScope.launch(mainDispatcher){
                    adsService.showRewardedAd(activity).subscribe({success: Boolean ->
                        val toast = if (success) {
                            val totalMinutes = extendLimit(maxDuration)
                            Toast.makeText(activity, "You have %s".format(durationToText(totalMinutes)), Toast.LENGTH_LONG)
                        }else{
                            Toast.makeText(activity, "Somethink wrong", Toast.LENGTH_SHORT)
                        }
                        toast.show()
                        activity.hideProgressbar()
                    })
                }
            }
            dialogBuilder.setIcon(R.mipmap.ic_launcher)

            val alertDialog = dialogBuilder.create()

            alertDialog.setCancelable(true)
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.setOnCancelListener(null)
            alertDialog.setOnDismissListener(null)
            alertDialog.show()
            ServiceUtils.logAnalyticEvent(logService, "show_limit_extended_dialog_shown")
        }
    }
    /**
     * Replaces the value read from preferences. It only affects dialogs requested afterwards,
     * because the check runs before launch.
     */
    fun updateAdsDisableState(isDisableAds: Boolean){
        this.isDisableAds = isDisableAds
    }
}
