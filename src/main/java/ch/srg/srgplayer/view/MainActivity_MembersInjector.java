/*
 * Sets the ten injected fields of a MainActivity, using ten providers that are stored at
 * construction. injectMembers asks each provider for one value per call and passes it to a public
 * static setter, which assigns it straight to the activity's field. Because the setters write
 * fields directly, those fields cannot be private on MainActivity: Java allows this access only to
 * fields visible from this package. The static setters can also be called on their own to set one
 * field without building an injector.
 */
package ch.srg.srgplayer.view;

import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.applink.AppLinkDispatcher;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.offline.identity.OfflinePlayIdentityManager;
import ch.srg.srgplayer.common.utils.google.InAppReview;
import ch.srg.srgplayer.common.utils.google.InAppUpdate;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets MainActivity's ten injected fields, in the order they are declared.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored, not the values they give, so each injectMembers call asks every provider
   * again. Whether a second call gets the same instance or a new one depends on how that provider
   * is bound.
   */
  private final Provider<InAppReview> inAppReviewProvider;

  private final Provider<InAppUpdate> inAppUpdateProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<OfflinePlayIdentityManager> playIdentityManagerProvider;

  private final Provider<Player> playerProvider;

  private final Provider<AppLinkDispatcher> appLinkDispatcherProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<LetterboxUserInteractionManager> userInteractionManagerProvider;

  /**
   * Only stores the providers and calls none of them. Nothing is resolved until injectMembers
   * runs.
   */
  public MainActivity_MembersInjector(Provider<InAppReview> inAppReviewProvider, Provider<InAppUpdate> inAppUpdateProvider, Provider<PlayPreferences> playPreferencesProvider, Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider, Provider<OfflinePlayIdentityManager> playIdentityManagerProvider, Provider<Player> playerProvider, Provider<AppLinkDispatcher> appLinkDispatcherProvider, Provider<ConsentManager> consentManagerProvider, Provider<Tracker> trackerProvider, Provider<LetterboxUserInteractionManager> userInteractionManagerProvider) {
    this.inAppReviewProvider = inAppReviewProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
    this.playerProvider = playerProvider;
    this.appLinkDispatcherProvider = appLinkDispatcherProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.trackerProvider = trackerProvider;
    this.userInteractionManagerProvider = userInteractionManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<MainActivity> create(Provider<InAppReview> inAppReviewProvider, Provider<InAppUpdate> inAppUpdateProvider, Provider<PlayPreferences> playPreferencesProvider, Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider, Provider<OfflinePlayIdentityManager> playIdentityManagerProvider, Provider<Player> playerProvider, Provider<AppLinkDispatcher> appLinkDispatcherProvider, Provider<ConsentManager> consentManagerProvider, Provider<Tracker> trackerProvider, Provider<LetterboxUserInteractionManager> userInteractionManagerProvider) {
    return new MainActivity_MembersInjector(inAppReviewProvider, inAppUpdateProvider, playPreferencesProvider, mediaUserInformationRepositoryProvider, playIdentityManagerProvider, playerProvider, appLinkDispatcherProvider, consentManagerProvider, trackerProvider, userInteractionManagerProvider);
  }

  /**
   * Each get() runs just before its own setter. If a provider throws, every field after it in this
   * order stays unset, and the fields before it keep their new values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectInAppReview(instance, inAppReviewProvider.get());
    injectInAppUpdate(instance, inAppUpdateProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectMediaUserInformationRepository(instance, mediaUserInformationRepositoryProvider.get());
    injectPlayIdentityManager(instance, playIdentityManagerProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectAppLinkDispatcher(instance, appLinkDispatcherProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectUserInteractionManager(instance, userInteractionManagerProvider.get());
  }

  /**
   * A plain assignment with no null check, so passing null leaves the field null. The other
   * setters below work the same way.
   */
  public static void injectInAppReview(MainActivity instance, InAppReview inAppReview) {
    instance.inAppReview = inAppReview;
  }

  public static void injectInAppUpdate(MainActivity instance, InAppUpdate inAppUpdate) {
    instance.inAppUpdate = inAppUpdate;
  }

  public static void injectPlayPreferences(MainActivity instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectMediaUserInformationRepository(MainActivity instance, MediaUserInformationRepository mediaUserInformationRepository) {
    instance.mediaUserInformationRepository = mediaUserInformationRepository;
  }

  public static void injectPlayIdentityManager(MainActivity instance, OfflinePlayIdentityManager playIdentityManager) {
    // The OfflinePlayIdentityManager value goes into the field named playIdentityManager, not a
    // field named after its type.
    instance.playIdentityManager = playIdentityManager;
  }

  public static void injectPlayer(MainActivity instance, Player player) {
    instance.player = player;
  }

  public static void injectAppLinkDispatcher(MainActivity instance, AppLinkDispatcher appLinkDispatcher) {
    instance.appLinkDispatcher = appLinkDispatcher;
  }

  public static void injectConsentManager(MainActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectTracker(MainActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectUserInteractionManager(MainActivity instance, LetterboxUserInteractionManager userInteractionManager) {
    // The last field set in injectMembers. By the time it is written, the nine fields before it
    // already hold their values.
    instance.userInteractionManager = userInteractionManager;
  }
}
