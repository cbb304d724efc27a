/*
 * Declares a binding type over BindingBase plus an empty abstract base implementing Builder.
 */
package app.di;

import bindings.BindingBase;

public interface ComponentBinding extends BindingBase {

  public abstract class ComponentBindingBase implements Builder {}
}
