/*
 * Holds two static composition locals, pickerLocal and pickerStateLocal, each built once at class
 * load from its own DefaultFactory.
 */
package app.brisaza.action;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import factories.DefaultFactory;

public abstract class CompositionLocals {
    public static final StaticProvidableCompositionLocal pickerLocal;

    public static final StaticProvidableCompositionLocal pickerStateLocal;

    static {
        DefaultFactory pickerDefault = new DefaultFactory(14);
        pickerLocal = new StaticProvidableCompositionLocal(pickerDefault);
        DefaultFactory pickerStateDefault = new DefaultFactory(15);
        pickerStateLocal = new StaticProvidableCompositionLocal(pickerStateDefault);
    }
}
