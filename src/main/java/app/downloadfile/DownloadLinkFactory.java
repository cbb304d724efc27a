/*
 * Dagger factory that supplies the download link string. It holds the reader instance directly
 * and, on each get(), fetches the dialog from its provider and asks the reader for the link stored
 * in the dialog's arguments.
 */
package app.downloadfile;

import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadLinkFactory implements Factory<String> {
  public final DownloadLinkReader reader;

  public final Provider<DownloadFileDialog> provider;

  public DownloadLinkFactory(DownloadLinkReader reader, Provider<DownloadFileDialog> provider) {
    this.reader = reader;
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideLink(reader, provider.get());
  }

  public static DownloadLinkFactory create(DownloadLinkReader reader,
      Provider<DownloadFileDialog> provider) {
    return new DownloadLinkFactory(reader, provider);
  }

  public static String provideLink(DownloadLinkReader instance, DownloadFileDialog fragment) {
    // getLink throws IllegalArgumentException when the link is absent, and that exception
    // propagates out of get().
    return Preconditions.checkNotNullFromProvides(instance.getLink(fragment));
  }
}
