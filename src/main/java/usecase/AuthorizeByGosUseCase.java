/*
 * Forwards the URL carried by its params to the token service's authorizeByGos and returns that
 * Completable unchanged, so success, failure and threading all come from the service.
 */
package usecase;

import app.api.TokenService;

import io.reactivex.Completable;

/**
 * Signs in with the URL the state-services page has reached.
 */
public final class AuthorizeByGosUseCase {
    public final TokenService repository;

    public AuthorizeByGosUseCase(TokenService repository) {
        this.repository = repository;
    }

    public final Completable execute(AuthorizeParams params) {
        return repository.authorizeByGos(params.getUrl());
    }

    /**
     * Holds just the URL, passed on as given, null included.
     */
    public static final class AuthorizeParams {
        public final String url;

        public AuthorizeParams(String url) {
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }
    }
}
