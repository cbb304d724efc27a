/*
 * Injector type whose nested Builder is an AndroidInjector factory adding no members.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface ComponentI extends AndroidInjector {

	interface Builder extends AndroidInjector.Factory {

	}

}
