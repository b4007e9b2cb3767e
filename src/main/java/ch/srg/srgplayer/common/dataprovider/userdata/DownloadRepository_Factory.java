/*
 * Supplies DownloadRepository objects to Dagger. The constructor stores a MediaDownloadDAO
 * provider and a Context provider, and each get() call asks both for a value and hands them to
 * newInstance, which calls the repository constructor. The static create and newInstance let other
 * code build the factory, or a repository from values it already holds, without going through
 * get().
 */
package ch.srg.srgplayer.common.dataprovider.userdata;

import android.content.Context;

import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  private final Provider<MediaDownloadDAO> mediaDownloadDAOProvider;

  private final Provider<Context> contextProvider;

  public DownloadRepository_Factory(Provider<MediaDownloadDAO> mediaDownloadDAOProvider,
      Provider<Context> contextProvider) {
    this.mediaDownloadDAOProvider = mediaDownloadDAOProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadRepository get() {
    return newInstance(mediaDownloadDAOProvider.get(), contextProvider.get());
  }

  public static DownloadRepository_Factory create(
      Provider<MediaDownloadDAO> mediaDownloadDAOProvider, Provider<Context> contextProvider) {
    return new DownloadRepository_Factory(mediaDownloadDAOProvider, contextProvider);
  }

  public static DownloadRepository newInstance(MediaDownloadDAO mediaDownloadDAO, Context context) {
    return new DownloadRepository(mediaDownloadDAO, context);
  }
}
