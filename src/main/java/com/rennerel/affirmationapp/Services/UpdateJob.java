/*
 * JobService whose job finishes at once. onStartJob returns false, so no work runs on. onStopJob
 * returns false, so the job is not rescheduled.
 */
package com.rennerel.affirmationapp.Services;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class UpdateJob extends JobService {
    public static int JOB_ID =9;
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
