/*
 * Declares the singleton dependency graph built from ApplicationModule. Each inject method fills
 * the @Inject fields of one screen, one fragment or ApiUtility, and each of these must call it on
 * itself, as DrawerActivity does in onCreate and SetupAccountFragment does in onAttach.
 */
package weldetro.netpoint.weldetro;

import javax.inject.Singleton;

import dagger.Component;

import weldetro.netpoint.weldetro.activities.SplashActivity;
import weldetro.netpoint.weldetro.activities.VideoPlayerActivity;
import weldetro.netpoint.weldetro.activities.accountSetup.SetupAccountFragment;
import weldetro.netpoint.weldetro.activities.drawerActivity.DrawerActivity;
import weldetro.netpoint.weldetro.ui.introduction.IntroductionActivity;
import weldetro.netpoint.weldetro.utility.ApiUtility;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(SplashActivity activity);

    void inject(VideoPlayerActivity activity);

    void inject(IntroductionActivity activity);

    void inject(DrawerActivity activity);

    void inject(SetupAccountFragment fragment);

    void inject(ApiUtility apiUtility);
}
