/*
 * Searches schools by a text query through the schools API and maps each result with SchoolMapper
 * into a list, keeping the server's order. searchSchools builds the Single, and the static helper
 * does the per-item mapping when a response arrives. Errors from the request pass through
 * unchanged.
 */
package app.repository;

import com.tornetra.data.model.response.SchoolsResponse;
import com.tornetra.data.model.schools.SchoolsNwModel;

import app.api.RecordService;
import app.mapper.SchoolMapper;
import app.network.SchoolsService;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SchoolsRepository implements RecordService {
   public final SchoolsService globalAppApi;
   public final SchoolMapper mapper;

   public SchoolsRepository(SchoolsService globalAppApi, SchoolMapper mapper) {
      Intrinsics.checkNotNullParameter(globalAppApi, "globalAppApi");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.globalAppApi = globalAppApi;
      this.mapper = mapper;
   }

   public static final List searchSchools$lambda$1(SchoolsRepository this$0, SchoolsResponse response) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(response, "response");
      Iterable schools = (Iterable)response.getSchools();
      // The list is presized to the source size when the schools are a Collection, otherwise to
      // 10; a null school list makes the iteration throw and fails the Single.
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(schools, 10)));

      for(Iterator iterator = schools.iterator(); iterator.hasNext(); ) {
         SchoolsNwModel it = (SchoolsNwModel)iterator.next();
         mapped.add(this$0.mapper.map(it));
      }

      return (List)mapped;
   }

   @Override
   public Single searchSchools(String searchString) {
      Intrinsics.checkNotNullParameter(searchString, "searchString");
      Single result = this.globalAppApi.schools(searchString).map(it -> searchSchools$lambda$1(this, (SchoolsResponse)it));
      Intrinsics.checkNotNullExpressionValue(result, "globalAppApi.schools(sea\u2026.map { mapper.map(it) } }");
      return result;
   }
}
