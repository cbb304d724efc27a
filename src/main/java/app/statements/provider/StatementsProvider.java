/*
 * Binds the statements fragment as its own StatementsContract.View, returning the same object it
 * receives once the null check passes.
 */
package app.statements.provider;

import com.tornetra.client.feature.statements.view.StatementsFragment;

import kotlin.jvm.internal.Intrinsics;

import statements.StatementsContract;

public final class StatementsProvider {

    public final StatementsContract.View provideView(StatementsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }
}
