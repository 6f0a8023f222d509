/*
 * Runnable that stores two untyped arguments and an int that selects what run() does with them,
 * letting one class stand in for several small callbacks.
 */
package com.lanritor.vpnproxy.ui.feedback;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import rb.a_2;

public final class JobRunnable implements Runnable{
    public final int tag;
    public final Object first;
    public final Object second;

    public JobRunnable(Object obj, Object obj2, int i) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
    }

    // The tag selects which action runs with the two stored arguments.
    @Override
    public final void run() {
        switch (this.tag) {
            // Tag 0 passes the activity and the messages fragment to
            // MessagesFragment.scheduleButtonReset.
            case 0:
                MessagesFragment.scheduleButtonReset((FragmentActivity) this.first, (MessagesFragment) this.second);
                return;
            case 1:
                {
                    JobService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                    JobParameters jobParameters = (JobParameters) this.second;
                    int serviceField = JobInfoSchedulerService.a;
                    // Tag 1 tells the job service that the job is done; the false argument asks
                    // JobScheduler not to reschedule it.
                    jobInfoSchedulerService.jobFinished(jobParameters, false);
                    return;
                }
            default:
                {
                    a_2 owner = (a_2) this.first;
                    tb.e_2 context = (tb.e_2) this.second;
                    mb.a_2 shared = a_2.g;
                    // Any other tag calls c on the owner with the second argument and adds the
                    // result to the owner's collection a only when it is non-null.
                    ub.e_2 eventRequestAndId = owner.c(context);
                    if (eventRequestAndId != null) {
                        owner.a.add(eventRequestAndId);
                    }
                    return;
                }
        }
    }
}
