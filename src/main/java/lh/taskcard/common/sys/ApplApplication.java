package lh.taskcard.common.sys;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

/**
 * The application: keeps the screens that registered with it, so that the app's exit can close
 * those still open.
 */
public class ApplApplication extends Application {

    public final ArrayList<Activity> activities = new ArrayList<Activity>();

    /**
     * Duplicates are not checked. A screen registered twice is listed twice.
     */
    public void registerActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Reported by a screen on resume: drops the registered screens that have finished since.
     */
    public void onActivityResumed() {
        // Walk backwards so that removing an entry does not shift those still to be checked.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing()) {
                activities.remove(i);
            }
        }
    }
}
