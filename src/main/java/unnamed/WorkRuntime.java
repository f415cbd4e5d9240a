/*
 * Reads a WorkManagerImpl's database, configuration and scheduler list once, in the constructor,
 * and keeps them as fields beside the manager.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/**
 * A WorkManager as StateTask (task 6, cancel by id) and TaskRunnable (job 1, the cancel inside the
 * transaction) read it: its database, configuration and schedulers.
 */
public final class WorkRuntime {
    public final WorkManagerImpl manager;
    public final WorkDatabase database;
    public final Configuration configuration;
    public final List schedulers;

    /**
     * Every read happens here, so the manager must already be set up when this object is built.
     */
    public WorkRuntime(WorkManagerImpl manager) {
        this.manager = manager;
        this.database = manager.getWorkDatabase();
        this.configuration = manager.getConfiguration();
        this.schedulers = manager.getSchedulers();
    }
}
