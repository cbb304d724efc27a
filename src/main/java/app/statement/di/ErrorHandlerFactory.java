/*
 * Dagger factory for the statement screen's ErrorHandler: get fetches an ErrorMessageParser and a
 * StringProvider from two providers and hands both to StatementModule's companion, which
 * constructs the handler.
 */
package app.statement.di;

import app.api.StringProvider;

import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorMessageParser;

public final class ErrorHandlerFactory implements dagger.internal.Factory {
   public final javax.inject.Provider parserProvider;
   public final javax.inject.Provider resourceRepositoryProvider;

   public ErrorHandlerFactory(javax.inject.Provider parserProvider, javax.inject.Provider resourceRepositoryProvider) {
      this.parserProvider = parserProvider;
      this.resourceRepositoryProvider = resourceRepositoryProvider;
   }

   public static ErrorHandlerFactory create(javax.inject.Provider parserProvider, javax.inject.Provider resourceRepositoryProvider) {
      return new ErrorHandlerFactory(parserProvider, resourceRepositoryProvider);
   }

   public static ErrorHandler provideErrorHandler(ErrorMessageParser parser, StringProvider repository) {
      // Throws if the module returns null, so an injected ErrorHandler is never null.
      return (ErrorHandler)dagger.internal.Preconditions.checkNotNullFromProvides(StatementModule.Companion.provideErrorHandler(parser, repository));
   }

   @Override
   public ErrorHandler get() {
      // Both providers are read on every call and a new handler is built each time; the order,
      // parser then strings, must match provideErrorHandler.
      return provideErrorHandler((ErrorMessageParser)this.parserProvider.get(), (StringProvider)this.resourceRepositoryProvider.get());
   }
}
