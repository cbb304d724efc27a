/*
 * A BindingBase subtype with an empty builder interface extending BindingBase.Builder.
 */
package app.marks;

import bindings.BindingBase;

public interface MarksComponent extends BindingBase {
    interface MarksComponentBuilder extends BindingBase.Builder {

    }

}
