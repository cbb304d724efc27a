/*
 * Dagger factory for DiaryItemMapper that holds one provider for each constructor dependency. On
 * each get call it pulls a fresh value from every provider and passes them all to a new mapper.
 * The static create and provideDiaryItemMapper methods offer those same two steps without needing
 * an instance.
 */
package app.diary.mapper;

import app.api.ConfigStore;
import app.common.TimeRangeFormatter;
import app.dates.DateParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryItemMapperProvider implements Factory<DiaryItemMapper> {
  /**
   * The field names match the mapper's parameter names: textUtilsProvider supplies the
   * TimeRangeFormatter and adRepositoryProvider supplies the ConfigStore.
   */
  public final Provider<TimeRangeFormatter> textUtilsProvider;

  public final Provider<DateParser> dateParserProvider;

  public final Provider<FileViewMapper> fileViewMapperProvider;

  public final Provider<MarksViewMapper> marksViewMapperProvider;

  public final Provider<ConfigStore> adRepositoryProvider;

  public DiaryItemMapperProvider(Provider<TimeRangeFormatter> textUtilsProvider,
      Provider<DateParser> dateParserProvider, Provider<FileViewMapper> fileViewMapperProvider,
      Provider<MarksViewMapper> marksViewMapperProvider,
      Provider<ConfigStore> adRepositoryProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.dateParserProvider = dateParserProvider;
    this.fileViewMapperProvider = fileViewMapperProvider;
    this.marksViewMapperProvider = marksViewMapperProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public DiaryItemMapper get() {
    // Providers are queried in constructor order: formatter, date parser, file mapper, marks
    // mapper, then config store. That order must match the mapper's parameter list.
    return provideDiaryItemMapper(textUtilsProvider.get(), dateParserProvider.get(), fileViewMapperProvider.get(), marksViewMapperProvider.get(), adRepositoryProvider.get());
  }

  public static DiaryItemMapperProvider create(
      Provider<TimeRangeFormatter> textUtilsProvider, Provider<DateParser> dateParserProvider,
      Provider<FileViewMapper> fileViewMapperProvider,
      Provider<MarksViewMapper> marksViewMapperProvider,
      Provider<ConfigStore> adRepositoryProvider) {
    // Only stores the providers; none of them is asked for a value until get runs.
    return new DiaryItemMapperProvider(textUtilsProvider, dateParserProvider, fileViewMapperProvider, marksViewMapperProvider, adRepositoryProvider);
  }

  public static DiaryItemMapper provideDiaryItemMapper(TimeRangeFormatter textUtils,
      DateParser dateParser, FileViewMapper fileViewMapper, MarksViewMapper marksViewMapper,
      ConfigStore adRepository) {
    return new DiaryItemMapper(textUtils, dateParser, fileViewMapper, marksViewMapper, adRepository);
  }
}
