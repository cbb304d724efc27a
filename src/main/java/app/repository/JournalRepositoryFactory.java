/*
 * Supplies JournalRepositoryImpl to Dagger from six providers. create stores the providers. Each
 * get call asks every provider for a value, casts it to the expected type and passes all six to
 * newInstance, which forwards them by position to the JournalRepositoryImpl constructor.
 * newInstance can be used directly when the dependencies already exist.
 */
package app.repository;

import app.data.JournalDao;
import app.data.ReportDao;
import dagger.internal.Factory;
import app.mapper.JournalMapper;
import app.mapper.LessonMapper;
import app.network.ApiService;
import app.dates.DateParser;

public final class JournalRepositoryFactory implements Factory {
   /**
    * Every provider is asked once per get call, so each repository is assembled from whatever
    * instances the providers hand out at that moment.
    */
   public final javax.inject.Provider coreApiProvider;
   public final javax.inject.Provider journalDataMapperProvider;
   public final javax.inject.Provider journalLessonsMapperProvider;
   public final javax.inject.Provider journalDataDaoProvider;
   public final javax.inject.Provider journalLessonsDaoProvider;
   public final javax.inject.Provider dateParserProvider;

   public JournalRepositoryFactory(
       javax.inject.Provider coreApiProvider,
       javax.inject.Provider journalDataMapperProvider,
       javax.inject.Provider journalLessonsMapperProvider,
       javax.inject.Provider journalDataDaoProvider,
       javax.inject.Provider journalLessonsDaoProvider,
       javax.inject.Provider dateParserProvider
   ) {
      this.coreApiProvider = coreApiProvider;
      this.journalDataMapperProvider = journalDataMapperProvider;
      this.journalLessonsMapperProvider = journalLessonsMapperProvider;
      this.journalDataDaoProvider = journalDataDaoProvider;
      this.journalLessonsDaoProvider = journalLessonsDaoProvider;
      this.dateParserProvider = dateParserProvider;
   }

   @Override
   public JournalRepositoryImpl get() {
      // Providers are raw, so each result is cast; a provider bound to the wrong type fails here
      // with a ClassCastException.
      ApiService coreApi = (ApiService)this.coreApiProvider.get();
      JournalMapper journalDataMapper = (JournalMapper)this.journalDataMapperProvider.get();
      LessonMapper journalLessonsMapper = (LessonMapper)this.journalLessonsMapperProvider.get();
      // The field named journalDataDao holds the ReportDao and journalLessonsDao holds the
      // JournalDao; swapping the bindings fails on these casts.
      ReportDao journalDataDao = (ReportDao)this.journalDataDaoProvider.get();
      JournalDao journalLessonsDao = (JournalDao)this.journalLessonsDaoProvider.get();
      DateParser dateParser = (DateParser)this.dateParserProvider.get();
      return newInstance(coreApi, journalDataMapper, journalLessonsMapper, journalDataDao, journalLessonsDao, dateParser);
   }

   public static JournalRepositoryFactory create(
       javax.inject.Provider coreApiProvider,
       javax.inject.Provider journalDataMapperProvider,
       javax.inject.Provider journalLessonsMapperProvider,
       javax.inject.Provider journalDataDaoProvider,
       javax.inject.Provider journalLessonsDaoProvider,
       javax.inject.Provider dateParserProvider
   ) {
      return new JournalRepositoryFactory(
          coreApiProvider,
          journalDataMapperProvider,
          journalLessonsMapperProvider,
          journalDataDaoProvider,
          journalLessonsDaoProvider,
          dateParserProvider
      );
   }

   public static JournalRepositoryImpl newInstance(
       ApiService coreApi,
       JournalMapper journalDataMapper,
       LessonMapper journalLessonsMapper,
       ReportDao journalDataDao,
       JournalDao journalLessonsDao,
       DateParser dateParser
   ) {
      // Arguments must keep the constructor's order: API, data mapper, lessons mapper, ReportDao,
      // JournalDao, date parser. The constructor rejects any null argument.
      return new JournalRepositoryImpl(
          coreApi,
          journalDataMapper,
          journalLessonsMapper,
          journalDataDao,
          journalLessonsDao,
          dateParser
      );
   }
}
