package app.statement.di;

import app.api.StringProvider;

import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorMessageParser;

/**
 * Each get() reads both providers again and builds a new ErrorHandler through StatementModule.
 */
public final class ErrorHandlerFactory implements de.c_2 {
   public final ee.a_2 parserProvider;
   public final ee.a_2 resourceRepositoryProvider;

   public ErrorHandlerFactory(ee.a_2 parserProvider, ee.a_2 resourceRepositoryProvider) {
      this.parserProvider = parserProvider;
      this.resourceRepositoryProvider = resourceRepositoryProvider;
   }

   public static ErrorHandlerFactory create(ee.a_2 parserProvider, ee.a_2 resourceRepositoryProvider) {
      return new ErrorHandlerFactory(parserProvider, resourceRepositoryProvider);
   }

   public static ErrorHandler provideErrorHandler(ErrorMessageParser parser, StringProvider repository) {
      return (ErrorHandler)de.f_2.d(StatementModule.Companion.provideErrorHandler(parser, repository));
   }

   @Override
   public ErrorHandler get() {
      // Argument order matters. The first provider is cast to ErrorMessageParser and the second to
      // StringProvider, so swapping them in create throws at get().
      return provideErrorHandler((ErrorMessageParser)this.parserProvider.get(), (StringProvider)this.resourceRepositoryProvider.get());
   }
}
