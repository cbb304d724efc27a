/*
 * Fetches a journal info record for a key from the network API, maps it to a database model,
 * writes that model through the DAO, and returns it mapped to an entity inside a DataWithException
 * with no error. getJournalInfo chains the four static helpers in that order, and the key is
 * passed to both mapping steps. There is no cache fallback here, so any failure in the chain
 * reaches the subscriber as an error.
 */
package app.repository;

import com.tornetra.data.model.JournalInfoNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.api.ItemService;
import app.data.JournalInfoDao;
import app.db.model.JournalInfoDbModel;
import app.journal.model.DataWithException;
import app.mapper.JournalModelMapper;
import app.network.ApiService;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class JournalInfoRepository implements ItemService {
   public final ApiService coreAppApi;
   public final JournalModelMapper journalInfoMapper;
   public final JournalInfoDao journalInfoDao;

   public JournalInfoRepository(ApiService coreAppApi, JournalModelMapper journalInfoMapper, JournalInfoDao journalInfoDao) {
      Intrinsics.checkNotNullParameter(coreAppApi, "coreAppApi");
      Intrinsics.checkNotNullParameter(journalInfoMapper, "journalInfoMapper");
      Intrinsics.checkNotNullParameter(journalInfoDao, "journalInfoDao");
      this.coreAppApi = coreAppApi;
      this.journalInfoMapper = journalInfoMapper;
      this.journalInfoDao = journalInfoDao;
   }

   /**
    * Unwraps the response body's data. A null body throws here, and a null data value makes
    * RxJava's map fail the Single.
    */
   public static final JournalInfoNwModel getJournalInfo$lambda$3(Response it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return (JournalInfoNwModel)((ApiResponse)it.getBody()).getData();
   }

   public static final JournalInfoDbModel getJournalInfo$lambda$4(JournalInfoRepository this$0, String $key, JournalInfoNwModel it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($key, "$key");
      Intrinsics.checkNotNullParameter(it, "it");
      return this$0.journalInfoMapper.mapJournalInfo(it, $key);
   }

   /**
    * The insert runs as a side effect before the entity mapping, so the row is stored even if the
    * later mapping throws, and a failed insert fails the whole Single.
    */
   public static final void getJournalInfo$lambda$5(JournalInfoRepository this$0, JournalInfoDbModel it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      JournalInfoDao dao = this$0.journalInfoDao;
      Intrinsics.checkNotNullExpressionValue(it, "it");
      dao.insert(it);
   }

   /**
    * Null in the second slot marks a fresh network result that carries no error.
    */
   public static final DataWithException getJournalInfo$lambda$6(JournalInfoRepository this$0, String $key, JournalInfoDbModel it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($key, "$key");
      Intrinsics.checkNotNullParameter(it, "it");
      return new DataWithException(this$0.journalInfoMapper.mapJournalInfoToEntity(it, $key), (Throwable)null);
   }

   @Override
   public Single getJournalInfo(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      Single result = this.coreAppApi.getJournalInfo(key).map(it -> getJournalInfo$lambda$3((Response)it));
      result = result.map(it -> getJournalInfo$lambda$4(this, key, (JournalInfoNwModel)it));
      result = result.doOnSuccess(it -> getJournalInfo$lambda$5(this, (JournalInfoDbModel)it)).map(it -> getJournalInfo$lambda$6(this, key, (JournalInfoDbModel)it));
      Intrinsics.checkNotNullExpressionValue(result, "coreAppApi.getJournalInf\u2026r.mapToEntity(it, key)) }");
      return result;
   }
}
