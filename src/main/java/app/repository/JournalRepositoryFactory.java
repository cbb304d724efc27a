package app.repository;

import app.data.JournalDao;
import app.data.ReportDao;
import de.c_2;
import app.mapper.JournalMapper;
import app.mapper.LessonMapper;
import app.network.ApiService;
import app.dates.DateParser;

/**
 * Provider-backed factory for JournalRepositoryImpl; every get() pulls each dependency from its
 * provider and builds a fresh repository.
 */
public final class JournalRepositoryFactory implements c_2 {
   public final ee.a_2 coreApiProvider;
   public final ee.a_2 journalDataMapperProvider;
   public final ee.a_2 journalLessonsMapperProvider;
   public final ee.a_2 journalDataDaoProvider;
   public final ee.a_2 journalLessonsDaoProvider;
   public final ee.a_2 dateParserProvider;

   public JournalRepositoryFactory(
       ee.a_2 coreApiProvider,
       ee.a_2 journalDataMapperProvider,
       ee.a_2 journalLessonsMapperProvider,
       ee.a_2 journalDataDaoProvider,
       ee.a_2 journalLessonsDaoProvider,
       ee.a_2 dateParserProvider
   ) {
      this.coreApiProvider = coreApiProvider;
      this.journalDataMapperProvider = journalDataMapperProvider;
      this.journalLessonsMapperProvider = journalLessonsMapperProvider;
      this.journalDataDaoProvider = journalDataDaoProvider;
      this.journalLessonsDaoProvider = journalLessonsDaoProvider;
      this.dateParserProvider = dateParserProvider;
   }

   /**
    * The casts assume each provider yields the matching type; a mismatch fails here with
    * ClassCastException.
    */
   @Override
   public JournalRepositoryImpl get() {
      ApiService coreApi = (ApiService)this.coreApiProvider.get();
      JournalMapper journalDataMapper = (JournalMapper)this.journalDataMapperProvider.get();
      LessonMapper journalLessonsMapper = (LessonMapper)this.journalLessonsMapperProvider.get();
      ReportDao journalDataDao = (ReportDao)this.journalDataDaoProvider.get();
      JournalDao journalLessonsDao = (JournalDao)this.journalLessonsDaoProvider.get();
      DateParser dateParser = (DateParser)this.dateParserProvider.get();
      return newInstance(coreApi, journalDataMapper, journalLessonsMapper, journalDataDao, journalLessonsDao, dateParser);
   }

   public static JournalRepositoryFactory create(
       ee.a_2 coreApiProvider,
       ee.a_2 journalDataMapperProvider,
       ee.a_2 journalLessonsMapperProvider,
       ee.a_2 journalDataDaoProvider,
       ee.a_2 journalLessonsDaoProvider,
       ee.a_2 dateParserProvider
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

   /**
    * Direct construction path; get() delegates here so both routes build the repository
    * identically.
    */
   public static JournalRepositoryImpl newInstance(
       ApiService coreApi,
       JournalMapper journalDataMapper,
       LessonMapper journalLessonsMapper,
       ReportDao journalDataDao,
       JournalDao journalLessonsDao,
       DateParser dateParser
   ) {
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
