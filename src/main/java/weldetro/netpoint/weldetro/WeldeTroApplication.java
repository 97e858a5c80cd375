/*
 * Runs first in the process. It plants a debug logging tree, builds the Dagger component that
 * every screen reaches through getApplicationComponent, and then creates ApiUtility from that
 * component.
 */
package weldetro.netpoint.weldetro;

import android.app.Application;

import weldetro.netpoint.weldetro.utility.ApiUtility;

import timber.log.Timber;

/**
 * Builds the dependency graph and the one ApiUtility before any screen starts.
 */
public class WeldeTroApplication extends Application {
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.plant(new Timber.DebugTree());

        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        try {
            // The instance is not kept here. Any failure, checked or not, is rethrown unchecked,
            // so start-up stops instead of going on without ApiUtility.
            new ApiUtility(applicationComponent);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
