/*
 * Supplies a DriveDetailView with its drive manager. create wraps one provider, and each
 * injectMembers call asks that provider for an IDriveManager and passes it to the static
 * injectDriveManager, which writes the view's field directly.
 */
package it.renrodex.myferrari.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IDriveManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DriveDetailView_MembersInjector implements MembersInjector<DriveDetailView> {
  public final Provider<IDriveManager> driveManagerProvider;

  public DriveDetailView_MembersInjector(Provider<IDriveManager> driveManagerProvider) {
    this.driveManagerProvider = driveManagerProvider;
  }

  public static MembersInjector<DriveDetailView> create(Provider<IDriveManager> driveManagerProvider) {
    return new DriveDetailView_MembersInjector(driveManagerProvider);
  }

  @Override
  public void injectMembers(DriveDetailView instance) {
    injectDriveManager(instance, driveManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.view.DriveDetailView.driveManager")
  public static void injectDriveManager(DriveDetailView instance, IDriveManager driveManager) {
    // This is a plain field write from another class, so the field cannot be private; calling it
    // again replaces the earlier manager.
    instance.driveManager = driveManager;
  }
}
