/*
 * Holds a user list in memory behind Completable and Single calls. clearCache and saveUsers
 * replace the field with a new list when subscribed, and getUsers hands out whatever list is in
 * the field at call time.
 */
package app.repository;

import app.api.BookmarkService;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UserCache implements BookmarkService {
   /**
    * Replaced as a whole and never emptied in place; saveUsers stores the caller's list itself, so
    * later changes to that list show up here.
    */
   public List cacheUsers;

   public UserCache() {
      List users = (List)(new ArrayList());
      this.cacheUsers = users;
   }

   public static final void clearCache$lambda$0(UserCache this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      List users = (List)(new ArrayList());
      this$0.cacheUsers = users;
   }

   public static final void saveUsers$lambda$1(UserCache this$0, List $map) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($map, "$map");
      this$0.cacheUsers = $map;
   }

   @Override
   public Completable clearCache() {
      Completable result = Completable.fromAction(() -> clearCache$lambda$0(this));
      Intrinsics.checkNotNullExpressionValue(result, "fromAction { cacheUsers = mutableListOf() }");
      return result;
   }

   @Override
   public Completable saveUsers(List map) {
      Intrinsics.checkNotNullParameter(map, "map");
      Completable result = this.clearCache().andThen(Completable.fromAction(() -> saveUsers$lambda$1(this, map)));
      Intrinsics.checkNotNullExpressionValue(result, "clearCache().andThen(Com\u2026  cacheUsers = map\n    })");
      return result;
   }

   @Override
   public Single getUsers() {
      // Single.just reads the field now, not on subscription, so a Single obtained before a save
      // completes emits the old list.
      Single result = Single.just(this.cacheUsers);
      Intrinsics.checkNotNullExpressionValue(result, "just(cacheUsers)");
      return result;
   }
}
